package app.automation;

import android.app.Notification;

import java.util.function.Predicate;

/**
 * Filter over the buttons of a notification. Kind 3 (NotificationActionHandler, the "press a
 * button" effect) passes the buttons that carry a PendingIntent to send.
 */
public final class ButtonActionFilter implements Predicate {
    public final int kind;

    public ButtonActionFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Notification.Action) obj).actionIntent != null;
    }
}
