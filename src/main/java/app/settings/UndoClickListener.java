package app.settings;

import android.view.View;

import com.mirotra.np.R;

import animation2.Animation;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.ml.spam.ResultCallback;
import app.notification.history.NotificationItem;
import app.notification2.LoggingConsumer;
import app.task.EventSource;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UndoClickListener implements View.OnClickListener {
    public final AppListPage owner;
    public final NotificationItem item;

    public UndoClickListener(AppListPage a, NotificationItem b) {
        this.owner = a;
        this.item = b;
    }

    /**
     * Shows the undo snack bar and builds one chain from its appear events, a 2-second timer, and
     * an end signal. The appear animation is reversed by the handler at the end.
     */
    @Override
    public final void onClick(View view) {
        AppListPage this$0 = this.owner;
        NotificationItem notificationItem = this.item;
        UndoSnackBarFragment undoFragment =
                (UndoSnackBarFragment) this$0.findComponent(UndoSnackBarFragment.class).get();
        String message = this$0.host.getString(R.string.snack_message_nh_deleted);
        String actionText = this$0.host.getString(R.string.btn_snack_bar_undo);
        RemoveItemTask listener =
                new RemoveItemTask(this$0, notificationItem);
        androidx.activity.e_2 undoListener =
                new androidx.activity.e_2(4, notificationItem);
        // The text is set before the property notifications so that bindings read the new values.
        undoFragment.message = message;
        undoFragment.actionText = actionText;
        undoFragment.notifyPropertyChanged(186);
        undoFragment.notifyPropertyChanged(43);
        Animation snackBarAppearAnim =
                (Animation) undoFragment.binding.animators.get(R.id.a_snack_bar_appear);
        snackBarAppearAnim.start();

        // UndoSnackBarCallback and ResultCallback share this one flag instance, so a value set by
        // one is seen by the other.
        AtomicBoolean undoAction =
                new AtomicBoolean(false);
        qf.v_2 timer = ef.h_2.h(2L, TimeUnit.SECONDS);
        qf.u_2 untilTimeout = EventSource.events(R.id.a_snack_bar_appear, undoFragment).b(timer);
        LifecycleStep destroyView = LifecycleStep.DestroyView;
        ef.m_2 lifecycle = undoFragment.lifecycle();
        androidx.biometric.l_2 stepFilter = new androidx.biometric.l_2(3, destroyView);
        ef.m_2 untilDestroyView = new sf.n_2<>(lifecycle, stepFilter).e(Enum.class);
        dg.b_2 detachSubject = undoFragment.detachSubject;
        ManagedComponent.ManagerEvent detachEvent = ManagedComponent.ManagerEvent.DETACH_FROM_MANAGER;
        androidx.biometric.m_2 detachFilter = new androidx.biometric.m_2(3, detachEvent);
        // Combines lifecycle events filtered on DestroyView with detach events filtered on
        // DETACH_FROM_MANAGER.
        ef.m_2 endEvents = untilDestroyView.j(new sf.n_2<>(detachSubject, detachFilter));
        if (endEvents == null) {
            throw new NullPointerException("observable == null");
        }
        sf.k_2 endSignal = new sf.k_2<>(endEvents);
        qf.p_2 observed = new qf.u_2<>(untilTimeout, endSignal).f(gf.a_2.a());
        // Both the remove task and the undo listener go to this callback. The undo listener also
        // goes to ResultCallback.
        UndoSnackBarCallback callback = new UndoSnackBarCallback(undoFragment, undoAction, listener, undoListener);
        lf.a_2.e_2 defaultConsumer = lf.a_2.d;
        lf.a_2.d_2 defaultAction = lf.a_2.c;
        qf.r_2 withCallback = new qf.r_2<>(observed, defaultConsumer, callback);
        ResultCallback resultCallback = new ResultCallback(2, undoAction, undoListener);
        qf.r_2 withResult = new qf.r_2<>(withCallback, resultCallback, defaultAction);
        ef.a_2 completable = new qf.m_2<>(withResult);
        jf.a_2 reverseAnim = () -> snackBarAppearAnim.reverse();
        LoggingConsumer onError = new LoggingConsumer(12);
        completable.c(new nf.f_2(reverseAnim, onError));
    }
}
