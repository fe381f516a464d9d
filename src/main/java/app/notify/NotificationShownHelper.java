/*
 * Marks notification keys as shown through the listener service. In the secondary process it calls
 * the service directly; otherwise it sends a ShownNotificationsAction through CrossProcess.
 */
package app.notify;

import android.service.notification.NotificationListenerService;


import app.holder.BaseActivity;
import app.notification4.NotificationService;
import app.state.AppUtils;
import app.task.EventBinder;
import app.task.EventSource;

import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.shuttle.CrossProcess;
import autodispose2.SingleSubscribeProxy;
import kotlin.ResultKt;

public final class NotificationShownHelper {

    public static void setShownNotifications(BaseActivity baseActivity, String... strArr) {
        NotificationListenerService notificationListenerService;
        // NotificationListenerService.setNotificationsShown exists only from API 23.
        if (SdkVersion.isBelow(23)) {
            return;
        }
        if (AppUtils.isSecondaryProcess()) {
            notificationListenerService = NotificationService.instance;
            // With no live service instance, the call is silently skipped.
            if (notificationListenerService != null) {
                try {
                    notificationListenerService.setNotificationsShown(strArr);
                } catch (Throwable th) {
                    // Any failure is wrapped by ResultKt.createFailure and discarded, so it never
                    // reaches the caller.
                    ResultKt.createFailure(th);
                }
            }
        } else {
            // Ask the process that hosts the listener service to do it.
            EventBinder.subscribe((SingleSubscribeProxy) CrossProcess.on("content://com.mirotra.np.S").with(baseActivity).send(new ShownNotificationsAction(strArr)).to(EventSource.converter()),
                    NoOpResultCallback.INSTANCE);
        }
    }
}
