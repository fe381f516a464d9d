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

import com.mirotra.base.util.ClickAction;
import com.mirotra.np.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PurchaseFragment extends ManagedComponent {
    public boolean autoRenew;
    public ProgressDialogCounter billing;
    public boolean dismissed;
    public List<RuleGroup.NotifyItem> notifyItems;
    public boolean notifyEnabled;
    public MessageProvider messageProvider;
    public boolean visible;
    public List<RuleGroup.RuleItem> ruleItems;
    public String token;

    public static final class MenuEvent {
        public final int menuId;

        public MenuEvent(int i) {
            this.menuId = i;
        }
    }

    public static final class RefreshEvent {
    }

    public static final class PurchaseEvent {
    }

    public static abstract class MessageProvider {
    }

    public final ClickHandler menuClickListener;
    public final MenuClickHandler dismissListener;
    public final MenuClickHandler stateListener2 = new MenuClickHandler(1);
    public final app.rules.ui.ClickHandler rulesPurchaseAction = new app.rules.ui.ClickHandler(3, this);
    public final app.prefs.items.ClickHandler settingsPurchaseAction = new app.prefs.items.ClickHandler(4, this);
    public final ClickDispatcher analyticsPurchaseAction = new ClickDispatcher(5, this);
    public final ClickAction purchaseAction = new ClickAction(4, this);
    public final ActionClickListener2 actionClickListener = new ActionClickListener2(1);
    /**
     * It starts at -1, which is outside any page index.
     */
    public int selectedPage = -1;
    public int pendingCount = 0;

    /**
     * The argument picks the sheet message: 0 welcome, formatted with the string passed in; 1
     * unlock; 2 reuse; 4 normal. Any other value, 3 included, gives null.
     */
    public final void showPurchaseSheet(int i) {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        // RefreshEvent is one of the sources merged in onStop, so opening a sheet also feeds that
        // stream.
        tracker.bus.post(new RefreshEvent());
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.host);
        // This is rebuilt on every call, so the message follows the most recently opened sheet.
        this.messageProvider = new MessageProvider() {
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
        postEvent(42);
        // The view is inflated with no parent because setContentView hands its root to the bottom
        // sheet.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.host), R.layout.bottom_sheet_main_purchase_notify, null, false, null);
        inflate.setVariable(396, androidx.activity.result.d_2.b(this));
        // findComponentOrNull may return null, which leaves that binding variable empty.
        inflate.setVariable(102, findComponentOrNull(ProgressPage.class));
        inflate.setVariable(304, findComponentOrNull(ProStatusFragment.class));
        inflate.setVariable(305, this);
        bottomSheetDialog.setContentView(inflate.getRoot());
        bottomSheetDialog.show();
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();
        this.billing = new ProgressDialogCounter(this.host);
        this.token = androidx.appcompat.widget.t_2.a().o();
        // Every stream below is bound to Destroy and pairs its consumer with an error consumer, so
        // failures go to the second consumer.
        postEvent(283);
        ((ze.s_2) androidx.appcompat.widget.t_2.a().b().r(new androidx.biometric.i_2(9, this)).D(gf.a_2.a()).b(bindUntil(LifecycleStep.Destroy))).a(new ActionConsumer(7, this), new ErrorLoggingConsumer(17));
        ((ze.s_2) androidx.appcompat.widget.t_2.a().g().r(new androidx.biometric.m_2(7, this)).D(gf.a_2.a()).b(bindUntil(LifecycleStep.Destroy))).a(new AlertConsumer(this, 1), new app.binding2.ErrorConsumer(9));
        Animation backDropAnimation = (Animation) this.host.lifecycleHelper.animations.get(R.ResourceIds.a_drawer_back_drop_open);
        ((ze.s_2) new sf.n_2<>(ef.m_2.k(new androidx.biometric.i_2(2, backDropAnimation)), new androidx.transition.q_2(10)).b(bindUntil(LifecycleStep.Destroy))).a(new TaskConsumer(9, this), new ErrorConsumer(17));
        ((ze.s_2) AnalyticsTracker.getInstance().observe(MenuEvent.class).D(gf.a_2.a()).b(bindUntil(LifecycleStep.Destroy))).a(new ScreenEventConsumer(this, 1), new app.notification2.ErrorConsumer(10));
    }

    @Override
    public final void onStop() {
        Animation animation = (Animation) this.host.lifecycleHelper.animations.get(R.ResourceIds.a_drawer_open);
        ef.s_2 computation = cg.a_2.c;
        // This stream merges a ticker, the drawer-open animation and PurchaseEvent and
        // RefreshEvent posts. It is bound to DestroyView, so it runs past onStop until the view is
        // destroyed.
        ef.m_2 ticker = new sf.n_2<>(new sf.a0_2<>(ef.m_2.y(10L, 10L, TimeUnit.MINUTES, computation), new androidx.transition.n_2(5)), new Dispatcher(15, animation));
        ef.m_2 drawerOpen = new sf.n_2<>(ef.m_2.k(new androidx.biometric.i_2(2, animation)), new androidx.transition.p_2(8));
        ((ze.s_2) ticker.C(drawerOpen.L(30L, TimeUnit.SECONDS)).C(AnalyticsTracker.getInstance().observe(PurchaseEvent.class)).C(AnalyticsTracker.getInstance().observe(RefreshEvent.class)).L(10L, TimeUnit.SECONDS).I(computation).D(gf.a_2.a()).b(bindUntil(LifecycleStep.DestroyView))).a(new ActionConsumer2(9, this), new app.notification2.ErrorConsumer(11));
    }

    @Override
    public final int layoutId() {
        // This is the same id as the binding variable this component is set to in
        // showPurchaseSheet.
        return 305;
    }

    /**
     * The flag is stored first. Only enabling starts the 5-second timed stream.
     */
    public final void setEnabled(boolean z) {
        androidx.appcompat.widget.t_2.a().n(z);
        if (z) {
            ((ze.r_2) ef.h_2.h(5L, TimeUnit.SECONDS).f(gf.a_2.a()).c(bindUntil(LifecycleStep.Destroy))).a(new AlertConsumer(this, 0), new app.binding2.ErrorConsumer(8));
        }
    }

    /**
     * notifyEnabled, autoRenew and visible default to true, and dismissed defaults to false.
     */
    public PurchaseFragment(BaseActivity baseActivity) {
        super(baseActivity);
        this.notifyEnabled = true;
        this.dismissed = false;
        this.autoRenew = true;
        this.visible = true;
        this.menuClickListener = new ClickHandler(1);
        this.dismissListener = new MenuClickHandler(2);
    }

    /**
     * Only subscribers between onCreateScope and destroy receive these events. An event posted
     * outside that window is not seen here.
     */
    public static void postMenuEvent(int i) {
        AnalyticsTracker instance = AnalyticsTracker.getInstance();
        instance.bus.post(new MenuEvent(i));
    }
}
