package app.compat;

import android.app.Notification;

/** Tests of a notification's flags. */
public final class NotificationFlags {

    private NotificationFlags() {
    }

    /**
     * Whether the user may clear the notification: it is neither ongoing nor marked no-clear (a
     * foreground service's notification is ongoing).
     */
    public static boolean isClearable(Notification notification) {
        return (notification.flags & (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR)) == 0;
    }
}
