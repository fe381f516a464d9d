package app.dispatch;

import android.service.notification.StatusBarNotification;

import app.notification4.NotificationService;

/**
 * Hands a notification that a key was matched to (a lookup's answer, null when nothing matched)
 * to the listener service, whose filter runs it as it runs a posted one: rules, their actions and
 * the history record.
 */
public final class NotificationDispatch {

    private NotificationDispatch() {
    }

    public static void dispatch(Object found, NotificationService service) {
        // filterNotification returns at once for null.
        service.filter.filterNotification((StatusBarNotification) found, service.getCurrentRanking());
    }
}
