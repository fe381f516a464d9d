/*
 * Coordinates the purchase UI: it holds flags and click handlers for bindings, opens the purchase
 * bottom sheet and ties several Rx streams to this fragment's lifecycle. onCreateScope sets up the
 * billing counter and user token, then subscribes to purchases, messages, a back-drop animation
 * and MenuEvents until Destroy. onStop starts a merged trigger stream, limited to one item per ten
 * seconds, that lives until DestroyView. MenuEvent, RefreshEvent and PurchaseEvent travel on the
 * shared AnalyticsTracker event stream.
 */
package app.settings;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.observe.ErrorConsumer;
import app.picker.ActionConsumer;
import app.picker.ActionConsumer2;
import app.picker.ErrorLoggingConsumer;
import app.prefs.items.ClickDispatcher;
import app.task.AnalyticsTracker;
import app.task.TaskConsumer;
import app.ui.Dispatcher;
import app.widget3.ProgressDialogCounter;

import animation2.Animation;

import ba.RuleGroup;
import payment.PaymentOptions;

import com.mirotra.base.util.ClickAction;
import com.mirotra.np.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;
import autodispose2.MaybeSubscribeProxy;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PurchaseFragment extends ManagedComponent {
    public boolean autoRenew;
    public ProgressDialogCounter billing;
    public boolean dismissed;
    public List<RuleGroup.NotifyItem> notifyItems;
    public boolean notifyEnabled;
    public MessageProvider messageProvider;
    public boolean visible;
    public List<PaymentOptions.PaymentItem> ruleItems;
    public String token;

    /**
     * Carries the id posted by postMenuEvent; the MenuEvent subscription made in onCreateScope
     * receives it.
     */
    public static final class MenuEvent {
        public final int menuId;

        public MenuEvent(int i) {
            this.menuId = i;
        }
    }

    /**
     * Carries no data. showPurchaseSheet posts one, and the onStop stream counts it as a trigger.
     */
    public static final class RefreshEvent {
    }

    /**
     * Carries no data; it is merged into the onStop trigger stream alongside RefreshEvent.
     */
    public static final class PurchaseEvent {
    }

    public abstract class MessageProvider {
        /** The fragment that opened the sheet. */
        public final PurchaseFragment owner = PurchaseFragment.this;
        /** Which sheet message this is (the argument of showPurchaseSheet). */
        public int kind;
        /** The sheet that shows the message; its button closes it. */
        public BottomSheetDialog sheet;

        public abstract String getMessage(String str);
    }

    public final ClickHandler menuClickListener;
    public final MenuClickHandler dismissListener;
    public final MenuClickHandler stateListener2 = new MenuClickHandler(1);
    public final app.rules.ui.ClickHandler rulesPurchaseAction = new app.rules.ui.ClickHandler(3, this);
    public final app.prefs.items.ClickHandler settingsPurchaseAction = new app.prefs.items.ClickHandler(4, this);
    public final ClickDispatcher analyticsPurchaseAction = new ClickDispatcher(5, this);
    public final ClickAction purchaseAction = new ClickAction(4, this);
    /**
     * With code 1, this listener posts MenuEvent(4) on click, which reaches this class's own
     * MenuEvent subscription.
     */
    public final ActionClickListener2 actionClickListener = new ActionClickListener2(1);
    /**
     * Starts at -1, below any page index.
     */
    public int selectedPage = -1;
    public int pendingCount = 0;

    public final void showPurchaseSheet(int i) {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        // Posting RefreshEvent feeds the onStop trigger stream, whose ten-second throttle drops
        // repeat triggers.
        tracker.events.onNext(new RefreshEvent());
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.host);
        // The provider captures the sheet kind and the dialog. getMessage picks text by kind: 0
        // formats the welcome text with its argument, 1 gives unlock, 2 reuse and 4 normal, and 3
        // or any other kind gives null.
        this.messageProvider = new MessageProvider() {
            {
                kind = i;
                sheet = bottomSheetDialog;
            }

            public final String getMessage(String str) {
                if (i == 0) {
                    return PurchaseFragment.this.host.getString(R.string.purchase_welcome_description, str);
                }
                if (i != 1) {
                    if (i != 2) {
                        if (i != 4) {
                            return null;
                        }
                        return PurchaseFragment.this.host.getString(R.string.purchase_normal_description);
                    }
                    return PurchaseFragment.this.host.getString(R.string.purchase_reuse_description);
                }
                return PurchaseFragment.this.host.getString(R.string.purchase_unlock_description);
            }
        };
        // The new provider is announced before inflation, so bindings that read it see this
        // sheet's kind.
        notifyPropertyChanged(42);
        // The view is inflated with no parent and not attached; setContentView then places it in
        // the sheet.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.host), R.layout.bottom_sheet_main_purchase_notify, null, false, null);
        inflate.setVariable(396, androidx.activity.result.d_2.b(this));
        // These variables come from findComponentOrNull, so the sheet layout must cope with a
        // missing ProgressPage or ProStatusFragment.
        inflate.setVariable(102, findComponentOrNull(ProgressPage.class));
        inflate.setVariable(304, findComponentOrNull(ProStatusFragment.class));
        inflate.setVariable(305, this);
        bottomSheetDialog.setContentView(inflate.getRoot());
        bottomSheetDialog.show();
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();
        // billing needs the host, and token is announced right after it is read so bindings pick
        // it up.
        this.billing = new ProgressDialogCounter(this.host);
        this.token = androidx.appcompat.widget.t_2.a().getUserId();
        notifyPropertyChanged(283);
        ((ObservableSubscribeProxy) androidx.appcompat.widget.t_2.a().observePurchases().flatMap(new androidx.biometric.i_2(9, this)).observeOn(AndroidSchedulers.mainThread()).to(bindUntil(LifecycleStep.Destroy))).subscribe(new ActionConsumer(7, this), new ErrorLoggingConsumer(17));
        ((ObservableSubscribeProxy) androidx.appcompat.widget.t_2.a().observeMessages().flatMap(new androidx.biometric.m_2(7, this)).observeOn(AndroidSchedulers.mainThread()).to(bindUntil(LifecycleStep.Destroy))).subscribe(new AlertConsumer(this, 1), new app.binding2.ErrorConsumer(9));
        // The back-drop animation is wrapped as an event stream, filtered, and handed to a
        // TaskConsumer for this fragment until Destroy.
        Animation backDropAnimation = (Animation) this.host.lifecycleHelper.childSource.get(R.id.a_drawer_back_drop_open);
        ((ObservableSubscribeProxy) Observable.create(new androidx.biometric.i_2(2, backDropAnimation)).filter(new androidx.transition.q_2(10)).to(bindUntil(LifecycleStep.Destroy))).subscribe(new TaskConsumer(9, this), new ErrorConsumer(17));
        ((ObservableSubscribeProxy) AnalyticsTracker.getInstance().observe(MenuEvent.class).observeOn(AndroidSchedulers.mainThread()).to(bindUntil(LifecycleStep.Destroy))).subscribe(new ScreenEventConsumer(this, 1), new app.notification2.ErrorConsumer(10));
    }

    @Override
    public final void onStop() {
        // A ten-minute ticker, filtered against this animation, and drawer events capped at one
        // per thirty seconds are merged with PurchaseEvent and RefreshEvent. The combined stream
        // passes at most one item per ten seconds to the main thread.
        Animation animation = (Animation) this.host.lifecycleHelper.childSource.get(R.id.a_drawer_open);
        // Holds the io scheduler, which the ten-minute interval and subscribeOn share.
        Scheduler computation = Schedulers.io();
        Observable ticker = Observable.interval(10L, 10L, TimeUnit.MINUTES, computation).map(new androidx.transition.n_2(5)).filter(new Dispatcher(15, animation));
        Observable drawerOpen = Observable.create(new androidx.biometric.i_2(2, animation)).filter(new androidx.transition.p_2(8));
        ((ObservableSubscribeProxy) ticker.mergeWith(drawerOpen.throttleFirst(30L, TimeUnit.SECONDS)).mergeWith(AnalyticsTracker.getInstance().observe(PurchaseEvent.class)).mergeWith(AnalyticsTracker.getInstance().observe(RefreshEvent.class)).throttleFirst(10L, TimeUnit.SECONDS).subscribeOn(computation).observeOn(AndroidSchedulers.mainThread()).to(bindUntil(LifecycleStep.DestroyView))).subscribe(new ActionConsumer2(9, this), new app.notification2.ErrorConsumer(11));
    }

    @Override
    public final int layoutId() {
        return 305;
    }

    public final void setEnabled(boolean z) {
        // The sync call runs for both true and false. Only enabling also schedules an
        // AlertConsumer callback five seconds later on the main thread, bound until Destroy.
        androidx.appcompat.widget.t_2.a().syncPurchase(z);
        if (z) {
            ((MaybeSubscribeProxy) Maybe.timer(5L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).to(bindUntil(LifecycleStep.Destroy))).subscribe(new AlertConsumer(this, 0), new app.binding2.ErrorConsumer(8));
        }
    }

    public PurchaseFragment(BaseActivity baseActivity) {
        super(baseActivity);
        // Every flag starts true except dismissed.
        this.notifyEnabled = true;
        this.dismissed = false;
        this.autoRenew = true;
        this.visible = true;
        this.menuClickListener = new ClickHandler(1);
        this.dismissListener = new MenuClickHandler(2);
    }

    /**
     * Static, so any caller can post. Delivery reaches only fragments whose MenuEvent subscription
     * from onCreateScope is still active.
     */
    public static void postMenuEvent(int i) {
        AnalyticsTracker instance = AnalyticsTracker.getInstance();
        instance.events.onNext(new MenuEvent(i));
    }
}
