/*
 * A function that marks its stored keys as shown on the listener service and does nothing when no
 * service instance exists.
 */
package app.notify;

import android.service.notification.NotificationListenerService;

import app.notification4.NotificationService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ShownNotificationsAction extends Lambda implements Function1 {
    public final String[] keys;

    public ShownNotificationsAction(String[] strArr) {
        super(1);
        this.keys = strArr;
    }

    @Override
    public final Object invoke(Object obj) {
        NotificationListenerService notificationListenerService;
        notificationListenerService = NotificationService.instance;
        if (notificationListenerService != null) {
            notificationListenerService.setNotificationsShown(this.keys);
        }
        // Returns 0 whether or not the service was present, so the result carries no outcome.
        return 0;
    }
}
