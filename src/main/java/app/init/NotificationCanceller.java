package app.init;

import android.service.notification.StatusBarNotification;

import androidx.biometric.i_2;

import com.mirotra.base.util.shuttle.CrossProcess;

import java.util.concurrent.TimeUnit;

import ze.s_2;

import app.holder.BaseActivity;
import app.rule2.NotificationRecord;
import app.model.AppUID;
import app.process.ProcessUtil;
import app.rx.RxUtil;
import app.service.NotificationListenerService1;

public final class NotificationCanceller {
    /**
     * Waits up to 3 seconds for a removal event matching key, then asks the service to cancel it.
     * Subscribing before the cancel keeps a removal emitted during cancelNotification from being
     * missed.
     */
    public static void cancelNotification(
            NotificationListenerService1 service, String key) {
        // start listener.
        ((s_2) new sf.a0_2<>(
                new sf.n_2<>(new sf.v_2<>(service.removedEvents), new i_2(5, key)),
                new androidx.transition.r_2(3))
                .N(3L, null, cg.a_2.b, TimeUnit.SECONDS)
                .b(RxUtil.schedulers()))
                .a(new o5.a_2(2, service),
                        new o5.b_2(6));

        // notify closing.
        service.cancelNotification(key);
    }

    /**
     * In the service process, SnoozeManager dismisses the key directly. Elsewhere, a
     * CancelNotificationAction carrying record's user and package runs in the service process.
     */
    public static ef.t_2 restoreNotification(BaseActivity activity, NotificationRecord record) {
        final AppUID uid = record.appUID;
        final String key_1 = record.key;
        final ef.t_2 task;

        if (ProcessUtil.isServiceProcess()) {
            // Directly.
            task = SnoozeManager.dismiss(activity, key_1);
        } else {
            // Through the service process.
            task = CrossProcess
                    .on("content://com.mirotra.np.S")
                    .with(activity)
                    .a(
                            new CancelNotificationAction(
                                    uid.user, uid.packageName, key_1
                            )
                    );
        }
        return task;
    }

    /**
     * Cancels by the notification's key through the same wait-then-cancel path.
     */
    public static void cancelRestored(StatusBarNotification notification, NotificationListenerService1 service) {
        final AppUID uid = new AppUID(notification.getPackageName(), notification.getUser());
        cancelNotification(service, notification.getKey());
    }
}
