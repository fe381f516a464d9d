package app.holder;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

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

import io.reactivex.rxjava3.core.Observable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import java.util.stream.IntStream;

import kotlin.Unit;



import kotlin.jvm.internal.Intrinsics;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle4.android.ActivityEvent;
import io.reactivex.rxjava3.core.Maybe;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.MainCoroutineDispatcher; import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Base activity that keeps a stack-like list of active items and routes back gestures to the item
 * with the highest count. It does this through a BackHandler that is enabled only while the list
 * is non-empty. onCreate builds a main-thread coroutine scope, registers the back callback and
 * adds the animation helper to the binding registry. onDestroy cancels that scope, so onCreate
 * must have run first. Configuration changes and instance-state save/restore are forwarded to
 * matching components in the binding registry.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

	public static final int DEFAULT_VALUE = 0;

	/**
	 * Observed by the listener set in the constructor. Every change re-evaluates whether the back
	 * callback is enabled.
	 */
	public final ObservableArrayList<LifecycleCallbacks> activeItems = new ObservableArrayList<>();

	public final BackHandler backPressedCallback;
	public final AnimationHelper lifecycleHelper;
	public final ScopeHolder scopeHolder;
	public BindingCollection<ViewDataBinding> bindingRegistry;
	/**
	 * True only between onResume and onPause.
	 */
	public boolean resumed;

	public BaseActivity() {
		// Starts disabled, so back presses fall through to the default handling until an item is
		// added.
		this.backPressedCallback = new BackHandler(false);
		// The back callback is enabled only while there are active items
		this.activeItems.o(new ObservableListCallback<LifecycleCallbacks>() {
			@Override
			public final void onChanged() {
				BaseActivity base = BaseActivity.this;
				BackHandler handler = base.backPressedCallback;
				// setEnabled also runs the dispatcher listener, when one is set.
				handler.setEnabled(!base.activeItems.isEmpty());
			}
		});
		this.lifecycleHelper = new AnimationHelper(this);
		// Built in the constructor from lifecycle(), so components added later are tied to this
		// activity's lifecycle stream.
		this.bindingRegistry = new BindingCollection<>(this, lifecycle());
		this.scopeHolder = new ScopeHolder();
	}

	public static BaseActivity get(Context context) {
		// Any activity that is not a BaseActivity makes this cast fail with ClassCastException.
		return (BaseActivity) app.util.BundleUtils.getActivity(context);
	}

	public static ObservableList getActiveItems(BaseActivity base) {
		return base.activeItems;
	}

	public final Observable lifecycleResumeObservable() {
		ActivityEvent event = ActivityEvent.RESUME;
		Observable<ActivityEvent> source = lifecycle();
		androidx.biometric.h_2 dispatcher = new androidx.biometric.h_2(2, event);
		source.getClass();
		return source.filter(dispatcher);
	}

	public final io.reactivex.rxjava3.core.Single lifecycleResumeSingle() {
		ActivityEvent event = ActivityEvent.RESUME;
		Observable<ActivityEvent> source = lifecycle();
		Dispatcher dispatcher = new Dispatcher(3, event);
		source.getClass();
		Observable observable = source.filter(dispatcher);
		// Emits the first event that passes the filter. If the source completes first, the Single
		// fails with NoSuchElementException because no default is given.
		return new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle<>(observable, 0L, null);
	}

	public final <B extends ViewDataBinding> BindingCollection<B> getBindingRegistry() {
		// Unchecked cast: the binding type B is not verified at runtime.
		return (BindingCollection<B>) (BindingCollection) this.bindingRegistry;
	}

	@Deprecated
	public final void removeActiveItem(LifecycleCallbacks item) {
		// Removal goes through the observable list, so an empty list disables the back callback
		// right away.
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
		this.bindingRegistry
				.streamComponents(app.callback.ActivityListener.class)
				.forEach(new SwitchConsumer(1, newConfig));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScopeHolder holder = this.scopeHolder;
		holder.getClass();
		// Each activity instance gets a fresh parent job. Cancelling the scope in onDestroy
		// cancels every coroutine started in it.
		JobImpl parentJob = new JobImpl(null);
		MainCoroutineDispatcher coroutineDispatcher = Dispatchers.getMain();
		CoroutineContext context = CoroutineContext.DefaultImpls.plus(parentJob, MainDispatcherLoader.dispatcher);
		holder.scope = new ContextScope(context);
		this.activeItems.clear();
		OnBackPressedDispatcher backDispatcher = getOnBackPressedDispatcher();
		BackHandler callback = this.backPressedCallback;
		backDispatcher.getClass();
		Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
		// The callback must be registered here so the dispatcher can reach it. Its enabled flag,
		// driven by activeItems, decides whether it intercepts back presses.
		backDispatcher.addCallback(callback);
		this.bindingRegistry.addComponents(this.lifecycleHelper);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		CoroutineScope scope = this.scopeHolder.scope;
		if (scope != null) {
			CoroutineScopeKt.cancel(scope, null);
			return;
		}
		// Reached only if onDestroy runs without onCreate having built the scope. It throws
		// Kotlin's uninitialized-property exception.
		Intrinsics.throwUninitializedPropertyAccessException("scope");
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
		// Restore uses DispatchConsumer type 0 and save uses ActionConsumer type 0. Both go to the
		// same i6.b_2 components.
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
		// Duplicate adds are ignored, so each item appears at most once and one removal fully
		// clears it.
		if (this.activeItems.contains(item)) {
			return;
		}
		this.activeItems.add(item);
	}

	/**
	 * Returns an AutoDispose converter that disposes a subscription when lifecycle() first emits
	 * the given event. ignoreElement turns that first match into the completion signal.
	 */
	public final autodispose2.AutoDisposeConverter createLifecycleFlowable(ActivityEvent event) {
		PublishSubject<EventSource.Event> subject = EventSource.events;
		Object obj = subject;
		Observable<ActivityEvent> source = lifecycle().filter(event::equals);
		Maybe<ActivityEvent> emitter = source.firstElement();
		return autodispose2.AutoDispose.autoDisposable(emitter.ignoreElement());
	}

	final class BackHandler extends OnBackPressedCallback {
		final BaseActivity outer;

		BackHandler(boolean enabled) {
			super(enabled);
			this.outer = BaseActivity.this;
		}

		@Override
		public final void handleOnBackStarted(BackEventCompat backEvent) {
			// Predictive back callbacks reach items only on API 34 and above. On older versions
			// only the final press is handled.
			if (SdkVersion.isAtLeast(34)) {
				LifecycleCallbacks callbacks = findActiveItem();
				if (callbacks != null) {
					callbacks.onPause2();
				}
			}
		}

		@Override
		public final void handleOnBackPressed() {
			LifecycleCallbacks callbacks = findActiveItem();
			if (callbacks != null) {
				if (SdkVersion.isAtLeast(34)) {
					callbacks.onResume2();
				}
				// An item still active after handling stays on the list. The next back press
				// reaches it again.
				if (!callbacks.isActive()) {
					outer.activeItems.remove(callbacks);
				}
				return;
			}
			// Nothing left to handle: disable this callback and pass the back press on
			BackHandler handler = outer.backPressedCallback;
			// setEnabled also runs the dispatcher listener, when one is set.
			handler.setEnabled(false);
			// With this callback disabled, the dispatcher passes the press to the next enabled
			// callback, or to the activity's fallback.
			outer.getOnBackPressedDispatcher().onBackPressed();
		}

		@Override
		public final void handleOnBackProgressed(BackEventCompat backEvent) {
			if (SdkVersion.isAtLeast(34)) {
				LifecycleCallbacks callbacks = findActiveItem();
				if (callbacks != null) {
					// The gesture progress, from 0 to 1, is passed on while the swipe is in
					// flight.
					callbacks.setVolume(backEvent.getProgress());
				}
			}
		}

		@Override
		public final void handleOnBackCancelled() {
			if (SdkVersion.isAtLeast(34)) {
				LifecycleCallbacks callbacks = findActiveItem();
				if (callbacks != null) {
					callbacks.onDestroy2();
				}
			}
		}

		// The active item with the highest count, or null when there is none
		final LifecycleCallbacks findActiveItem() {
			// Indices become (index, count) pairs. MaxPairOperator keeps the later pair on ties,
			// so for counts [2, 5, 5] index 2 wins, and that index is mapped back to its item.
			return (LifecycleCallbacks)
					IntStream.range(0, getActiveItems(outer).size())
							.mapToObj(new IndexedFunction(0, this))
							.reduce(new MaxPairOperator())
							.map(new MappingFunction(0, this))
							.orElse(null);
		}
	}
}
