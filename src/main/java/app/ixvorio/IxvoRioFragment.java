/*
 * Backs a throttle-rule settings screen with layout id 345. It builds popup option lists for
 * repeat, notification count and timeout, and turns rule values into display text. On scope
 * creation it loads the stored ThrottleRule into scopeSettings, then watches pendingSync and
 * property 193 until Destroy. When paused while syncing is set, it clears the flag and sends a
 * cross-process request.
 */
package app.ixvorio;

import android.content.Context;

import androidx.biometric.i_2;
import androidx.biometric.j_2;
import androidx.biometric.k_2;
import androidx.transition.p_2;
import androidx.transition.q_2;

import app.binding2.ErrorConsumer;
import app.binding2.ErrorLoggingConsumer;

import com.mirotra.base.util.shuttle.CrossProcess;
import com.mirotra.np.R;

import app.convert.RxBindingSource;

import autodispose2.ObservableSubscribeProxy;
import autodispose2.SingleSubscribeProxy;

import app.observe.ErrorHandler;

import app.holder.BaseActivity;

import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.List;

import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;

import app.ui.list.DispatchingFunction;

import app.binding.list.PopupMenuHelper;

import app.notification.DispatchFunction;
import app.notification.NotifySettings;

import io.reactivex.rxjava3.core.Observable;

import app.observe.ListenerBinding;



import app.rule2.ThrottleRule;

import app.settings.IndexedFactory;

import app.task.ActionConsumer;
import app.task.EventSource;
import tasks.TaskErrorConsumer;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.ui.Dispatcher;

public final class IxvoRioFragment extends ManagedComponent {

    public ListenerBinding pendingSync = new ListenerBinding(new p_2(14), new q_2(16));

    /**
     * The list keeps the order 1, 2, 0, and each value is mapped through DispatchingFunction kind
     * 5 with this fragment.
     */
    public List<PopupMenuHelper.MenuItem2> repeatOptions = (List) Stream.of(new Integer[]{1, 2, 0}).map(new DispatchingFunction(5, this)).collect(Collectors.toList());
    public List<PopupMenuHelper.MenuItem2> notifyOptions;
    public List<PopupMenuHelper.MenuItem2> timeoutOptions;
    public ThrottleRule scopeSettings;
    public boolean syncing;
    public k_2 callbackDispatcher = new k_2(13, this);
    public Dispatcher dispatcher;
    public i_2 switchDispatcher;

    public IxvoRioFragment(BaseActivity activity) {
        super(activity);
        // Timeouts are listed in seconds and scaled by MillisConverter, so 30 becomes 30000 and
        // 300 becomes 300000 before IndexedFactory turns each into a menu item.
        this.timeoutOptions = (List) IntStream.of(30, 60, 120, 180, 300).map(new MillisConverter())
            .mapToObj(new IndexedFactory(1, this)).collect(Collectors.toList());
        this.dispatcher = new Dispatcher(18, this);
        // Each of 2, 3, 4 and 5 becomes a menu item whose label is the repeat-notifications text
        // filled with that count.
        this.notifyOptions = IntStream.of(2, 3, 4, 5).mapToObj(new RepeatOptionFactory(this)).collect(Collectors.toList());
        this.switchDispatcher = new i_2(12, this);
    }

    @Override
    public final void onPause() {
        // The flag is cleared and property 55 announced before the request goes out, so a later
        // onPause with syncing still false sends nothing.
        if (this.syncing) {
            this.syncing = false;
            notifyPropertyChanged(55);
            // The request goes through CrossProcess with the host activity and a ContextFunction
            // kind 0 payload, is converted by EventSource.converter(), and its result and errors
            // go to ErrorConsumer and ErrorLoggingConsumer.
            IxvoRioFragment fragment = this;
            ((SingleSubscribeProxy) CrossProcess.on("content://com.mirotra.np.S").with(fragment.host).send(new ContextFunction(0)).to(EventSource.converter()))
                .subscribe(new ErrorConsumer(12), new ErrorLoggingConsumer(11));
        }
    }

    /**
     * Maps phone state 0 to the unlocked label, 1 to all and 2 to locked, each read from the host.
     * Any other value yields null.
     */
    public final CharSequence phoneStateLabel(int i) {
        Context context;
        int i2;
        if (i != 0) {
            if (i == 1) {
                context = this.host;
                i2 = R.string.smart_shh_phone_state_all;
            } else if (i != 2) {
                return null;
            } else {
                context = this.host;
                i2 = R.string.smart_shh_phone_state_locked;
            }
        } else {
            context = this.host;
            i2 = R.string.smart_shh_phone_state_unlocked;
        }
        return context.getText(i2);
    }

    /**
     * App names are mapped by DispatchFunction kind 1, and only the first five are joined with the
     * localized delimiter, so seven apps show five names. appMode 0 ignores the list and shows the
     * all-apps text, 1 and 2 insert the list into the allow or disallow template, and other modes
     * return null.
     */
    public final String appScopeLabel(ThrottleRule rule) {
        String delimiter = getContext().getString(R.string.delimiter);
        String joined = Stream.of(rule.apps)
            .map(new DispatchFunction(1, this))
            .limit(5)
            .collect(Collectors.joining(delimiter));
        int i = rule.appMode;
        if (i != 0) {
            if (i == 1) {
                return getContext().getString(R.string.smart_ssh_app_scope_allow_list, joined);
            }
            if (i != 2) {
                return null;
            }
            return getContext().getString(R.string.smart_ssh_app_scope_disallow_list, joined);
        }
        return getContext().getString(R.string.smart_ssh_app_scope_all);
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();
        // scopeSettings must be set before 193 is announced, because ResultConsumer kind 0 later
        // writes into scopeSettings.apps and raises 193 again.
        this.scopeSettings = NotifySettings.getStoredStyle();
        notifyPropertyChanged(193);
        IxvoRioFragment fragment = this;
        Observable enabledSource = RxBindingSource.observe(fragment.pendingSync);
        // Emissions of pendingSync pass the j_2 filter built with Boolean.TRUE before reaching
        // ResultConsumer kind 1.
        Observable pipeline = enabledSource.filter(new j_2(18, Boolean.TRUE)).hide();
        // Both subscriptions end at the same Destroy step. Property-193 changes are observed on
        // the io scheduler, so ActionConsumer kind 14 runs off the main thread.
        LifecycleStep step = LifecycleStep.Destroy;
        ((ObservableSubscribeProxy) pipeline.to(fragment.bindUntil(step)))
            .subscribe(new ResultConsumer(fragment, 1), new ErrorHandler(23));
        ((ObservableSubscribeProxy) RxBindingSource.observe(193, fragment).observeOn(Schedulers.io()).to(fragment.bindUntil(step)))
            .subscribe(new ActionConsumer(14, fragment), new TaskErrorConsumer(20));
    }

    @Override
    public final int layoutId() {
        return 345;
    }
}
