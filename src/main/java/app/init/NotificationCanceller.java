/*
 * Cancels notifications for the notification service and routes restore requests.
 * cancelNotification listens for the removal of one key for up to three seconds and then asks the
 * service to cancel it. restoreNotification picks an in-process dismiss or a cross-process
 * CancelNotificationAction, and cancelRestored cancels a posted notification by its key.
 */
package app.init;

import android.service.notification.StatusBarNotification;

import androidx.biometric.i_2;

import com.mirotra.base.util.shuttle.CrossProcess;

import java.util.concurrent.TimeUnit;

import autodispose2.ObservableSubscribeProxy;

import app.holder.BaseActivity;
import app.rule2.NotificationRecord;
import app.model.PackageUser;
import app.state.AppUtils;
import app.rx.RxUtil;
import app.notification4.NotificationService;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class NotificationCanceller {
    public static void cancelNotification(
            NotificationService service, String key) {
        // start listener.
        ((ObservableSubscribeProxy) service.removedEvents.hide().filter(new i_2(5, key)).map(new androidx.transition.r_2(3))
                .timeout(3L, TimeUnit.SECONDS, Schedulers.computation())
                .to(RxUtil.schedulers()))
                .subscribe(new o5.a_2(2, service),
                        new o5.b_2(6));

        // notify closing.
        service.cancelNotification(key);
    }

    public static Single<Object> restoreNotification(BaseActivity activity, NotificationRecord record) {
        final PackageUser uid = record.appUID;
        final String key_1 = record.key;
        final Single task;

        if (AppUtils.isSecondaryProcess()) {
            // Directly.
            task = SnoozeManager.dismiss(activity, key_1);
        } else {
            // Through the service process.
            task = CrossProcess
                    .on("content://com.mirotra.np.S")
                    .with(activity)
                    .send(
                            new CancelNotificationAction(
                                    uid.user, uid.packageName, key_1
                            )
                    );
        }
        return task;
    }

    public static void cancelRestored(StatusBarNotification notification, NotificationService service) {
        final PackageUser uid = new PackageUser(notification.getPackageName(), notification.getUser());
        cancelNotification(service, notification.getKey());
    }
}
