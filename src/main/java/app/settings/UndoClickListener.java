/*
 * Click handler that shows the undo snack bar for a deleted notification-history item and controls
 * how long it stays. It fills in the snack bar's text, starts its appear animation, and builds a
 * Maybe that waits for the appear event plus two seconds. The wait stops early on the snack bar's
 * DestroyView or on its detach from the manager. An early stop runs SnackBarUndoAction and a
 * timeout runs ResultCallback, both sharing one AtomicBoolean; either way, the appear animation is
 * reversed at the end.
 */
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
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action; import io.reactivex.rxjava3.subjects.PublishSubject;

public final class UndoClickListener implements View.OnClickListener {
    public final AppListPage owner;
    public final NotificationItem item;

    public UndoClickListener(AppListPage a, NotificationItem b) {
        this.owner = a;
        this.item = b;
    }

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
        // The text is set on the fragment first, and the two property notifications then push it
        // to the binding before the animation starts.
        undoFragment.message = message;
        undoFragment.actionText = actionText;
        undoFragment.notifyPropertyChanged(186);
        undoFragment.notifyPropertyChanged(43);
        Animation snackBarAppearAnim =
                (Animation) undoFragment.binding.childSource.get(R.id.a_snack_bar_appear);
        snackBarAppearAnim.start();

        // One flag is shared by SnackBarUndoAction, which also holds the removal task, and by
        // ResultCallback, so both see the same value.
        AtomicBoolean undoAction =
                new AtomicBoolean(false);
        Maybe timer = Maybe.timer(2L, TimeUnit.SECONDS);
        // The two-second wait starts only after the EventSource for the appear animation
        // completes, not at click time.
        Maybe untilTimeout = EventSource.create(R.id.a_snack_bar_appear, undoFragment).andThen(timer);
        LifecycleStep destroyView = LifecycleStep.DestroyView;
        Observable lifecycle = undoFragment.lifecycle();
        androidx.biometric.l_2 stepFilter = new androidx.biometric.l_2(3, destroyView);
        // Only DestroyView steps of the snack bar's lifecycle count as an end signal.
        Observable untilDestroyView = lifecycle.filter(stepFilter).cast(Enum.class);
        PublishSubject detachSubject = undoFragment.detachSubject;
        ManagedComponent.ManagerEvent detachEvent = ManagedComponent.ManagerEvent.DETACH_FROM_MANAGER;
        androidx.biometric.m_2 detachFilter = new androidx.biometric.m_2(3, detachEvent);
        // Whichever comes first, DestroyView or the detach event, ends the wait.
        Observable endEvents = untilDestroyView.mergeWith(detachSubject.filter(detachFilter));
        if (endEvents == null) {
            throw new NullPointerException("observable == null");
        }
        Maybe endSignal = endEvents.firstElement();
        // takeUntil completes the Maybe without a value when the end signal fires first, which
        // triggers doOnComplete. If the timer fires first, it emits a value and triggers
        // doOnSuccess instead. Both outcomes are delivered on the main thread.
        Maybe observed = untilTimeout.takeUntil(endSignal).observeOn(AndroidSchedulers.mainThread());
        SnackBarUndoAction callback = new SnackBarUndoAction(undoFragment, undoAction, listener, undoListener);
        Maybe withCallback = observed.doOnComplete(callback);
        ResultCallback resultCallback = new ResultCallback(2, undoAction, undoListener);
        Maybe withResult = withCallback.doOnSuccess(resultCallback);
        // Dropping the value turns both outcomes into plain completion, so reverseAnim runs after
        // either one; errors go to LoggingConsumer(12).
        Completable completable = withResult.ignoreElement();
        Action reverseAnim = () -> snackBarAppearAnim.reverse();
        LoggingConsumer onError = new LoggingConsumer(12);
        completable.subscribe(reverseAnim, onError);
    }
}
