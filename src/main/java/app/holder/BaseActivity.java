package app.holder;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.p_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;
import androidx.databinding.q_2;

import animation.AnimationHelper;

import app.lifecycle.BindingCollection;
import app.lifecycle.ScopeHolder;
import app.lifecycle2.LifecycleCallbacks;
import app.listeners.ObservableListCallback;
import app.rules.ui.SwitchConsumer;
import app.state.ChannelUtils;
import app.task.EventSource;
import app.ui.Dispatcher;

import com.mirotra.base.util.SdkVersion;

import ef.m_2;

import app.coroutines.j0_2;
import app.coroutines.o1_2;
import app.coroutines.y_2;
import app.coroutines.z_2;

import j$.util.stream.IntStream;

import jg.n_2;

import sf.k_2;

import vg.i_2;

/**
 * Base activity that keeps activeItems, which take back presses before the system does. Components
 * live in bindingRegistry and are told of config changes, state save and state restore.
 */
public abstract class BaseActivity extends ye.a_2 {

	public static final int DEFAULT_VALUE = 0;

	/**
	 * Every change runs the observer set in the constructor, which keeps the back callback in step
	 * with whether the list is empty.
	 */
	public final l_2<LifecycleCallbacks> activeItems = new l_2<>();

	public final BackHandler backPressedCallback;
	public final AnimationHelper lifecycleHelper;
	public final ScopeHolder scopeHolder;
	public BindingCollection<ViewDataBinding> bindingRegistry;
	public boolean resumed;

	public BaseActivity() {
		this.backPressedCallback = new BackHandler(false);
		// The back callback is enabled only while there are active items
		this.activeItems.o(new ObservableListCallback<LifecycleCallbacks>() {
			@Override
			public final void onChanged() {
				BaseActivity base = BaseActivity.this;
				BackHandler handler = base.backPressedCallback;
				handler.a = !base.activeItems.isEmpty();
				ug.a_2<n_2> listener = handler.c;
				// The listener may be unset, so it is only called when present.
				if (listener != null) {
					listener.n();
				}
			}
		});
		this.lifecycleHelper = new AnimationHelper(this);
		// Built in the constructor, so it exists before onCreate adds lifecycleHelper.
		this.bindingRegistry = new BindingCollection<>(this, k());
		this.scopeHolder = new ScopeHolder();
	}

	public static BaseActivity get(Context context) {
		// Throws ClassCastException if the resolved activity is not a BaseActivity.
		return (BaseActivity) h3.a_2.t(context);
	}

	public static q_2 getActiveItems(BaseActivity base) {
		return base.activeItems;
	}

	public final m_2 lifecycleResumeObservable() {
		xe.a_2 event = xe.a_2.RESUME;
		m_2<xe.a_2> source = k();
		androidx.biometric.h_2 dispatcher = new androidx.biometric.h_2(2, event);
		source.getClass();
		return new sf.n_2<>(source, dispatcher);
	}

	public final k_2 lifecycleResumeSingle() {
		xe.a_2 event = xe.a_2.RESUME;
		m_2<xe.a_2> source = k();
		Dispatcher dispatcher = new Dispatcher(3, event);
		source.getClass();
		sf.n_2 observable = new sf.n_2<>(source, dispatcher);
		return new k_2<>(observable);
	}

	public final <B extends ViewDataBinding> BindingCollection<B> getBindingRegistry() {
		return (BindingCollection<B>) (BindingCollection) this.bindingRegistry;
	}

	@Deprecated
	public final void removeActiveItem(LifecycleCallbacks item) {
		this.activeItems.remove(item);
	}

	@Override
	@Deprecated
	public final void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Passes the new configuration to every component of that class.
		this.bindingRegistry
				.streamComponents(i6.a_2.class)
				.forEach(new SwitchConsumer(1, newConfig));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScopeHolder holder = this.scopeHolder;
		holder.getClass();
		o1_2 parentJob = new o1_2(null);
		nh.c_2 coroutineDispatcher = j0_2.a;
		mg.f_2 context = mg.f_2.a_2.a_3.c(parentJob, lh.m_2.a);
		// onDestroy needs this scope. If onCreate never set it, onDestroy throws.
		holder.scope = new lh.c_2(context);
		// Each onCreate starts with no active items.
		this.activeItems.clear();
		OnBackPressedDispatcher backDispatcher = a();
		BackHandler callback = this.backPressedCallback;
		backDispatcher.getClass();
		i_2.g("onBackPressedCallback", callback);
		// Registered on every onCreate, together with adding lifecycleHelper to the registry.
		backDispatcher.b(callback);
		this.bindingRegistry.addComponents(this.lifecycleHelper);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		y_2 scope = this.scopeHolder.scope;
		// Without a prior onCreate the scope is null and this throws.
		if (scope != null) {
			z_2.b(scope);
			return;
		}
		i_2.m("scope");
		throw null;
	}

	@Override
	public final void onPause() {
		super.onPause();
		this.resumed = false;
	}

	@Override
	public final void onResume() {
		super.onResume();
		this.resumed = true;
	}

	@Override
	public final void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Restore and save reach components of the same class, through DispatchConsumer type 0 and
		// ActionConsumer type 0.
		this.bindingRegistry
				.streamComponents(i6.b_2.class)
				.forEach(new DispatchConsumer(0, savedInstanceState));
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		this.bindingRegistry
				.streamComponents(i6.b_2.class)
				.forEach(new ActionConsumer(0, outState));
	}

	@Deprecated
	public final void addActiveItem(LifecycleCallbacks item) {
		// Duplicates are ignored, so an item is held once and one removal clears it.
		if (this.activeItems.contains(item)) {
			return;
		}
		this.activeItems.add(item);
	}

	public final ze.g createLifecycleFlowable(xe.a_2 event) {
		dg.b_2<EventSource.Event> subject = EventSource.EVENTS;
		Object obj = bf.b_2.a;
		bf.a_2 source = new bf.a_2(this, event);
		ze.c_2 emitter = new ze.c_2(source);
		return ChannelUtils.toFlowable(new qf.d_2<>(emitter));
	}

	/**
	 * Back callback built disabled. It hands back events to the active item with the highest
	 * count.
	 */
	final class BackHandler extends p_2 {
		final BaseActivity outer;

		BackHandler(boolean enabled) {
			super(enabled);
			this.outer = BaseActivity.this;
		}

		@Override
		public final void d(androidx.activity.c_2 backEvent) {
			// The progress hooks run only on SDK 34 and above. The final press below is handled on
			// every level.
			if (SdkVersion.isAtLeast(34)) {
				LifecycleCallbacks callbacks = findActiveItem();
				if (callbacks != null) {
					callbacks.onPause2();
				}
			}
		}

		@Override
		public final void b() {
			LifecycleCallbacks callbacks = findActiveItem();
			if (callbacks != null) {
				if (SdkVersion.isAtLeast(34)) {
					callbacks.onResume2();
				}
				// An item that is still active stays in the list and takes the next back press as
				// well.
				if (!callbacks.isActive()) {
					outer.activeItems.remove(callbacks);
				}
				return;
			}
			// Nothing left to handle: disable this callback and pass the back press on
			BackHandler handler = outer.backPressedCallback;
			handler.a = false;
			ug.a_2<n_2> listener = handler.c;
			if (listener != null) {
				listener.n();
			}
			outer.a().c();
		}

		@Override
		public final void c(androidx.activity.c_2 backEvent) {
			if (SdkVersion.isAtLeast(34)) {
				LifecycleCallbacks callbacks = findActiveItem();
				if (callbacks != null) {
					callbacks.setVolume(backEvent.c);
				}
			}
		}

		@Override
		public final void a() {
			if (SdkVersion.isAtLeast(34)) {
				LifecycleCallbacks callbacks = findActiveItem();
				if (callbacks != null) {
					callbacks.onDestroy2();
				}
			}
		}

		// The active item with the highest count, or null when there is none
		final LifecycleCallbacks findActiveItem() {
			// Items are ranked by getItemCount at their index, and on a tie the later index wins.
			// The winning index is mapped back to its item.
			return (LifecycleCallbacks)
					IntStream.range(0, getActiveItems(outer).size())
							.mapToObj(new IndexedFunction(0, this))
							.reduce(new MaxPairOperator())
							.map(new MappingFunction(0, this))
							.orElse(null);
		}
	}
}
