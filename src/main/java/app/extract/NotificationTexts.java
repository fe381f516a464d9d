package app.extract;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

/**
 * Reads the title and the text a posted notification shows, from its extras. Either is null when
 * the notification carries none.
 */
public final class NotificationTexts {
    private NotificationTexts() {
    }

    public static CharSequence getTitle(StatusBarNotification sbn) {
        Bundle extras = sbn.getNotification().extras;
        return extras == null ? null : extras.getCharSequence(Notification.EXTRA_TITLE);
    }

    public static CharSequence getText(StatusBarNotification sbn) {
        Bundle extras = sbn.getNotification().extras;
        return extras == null ? null : extras.getCharSequence(Notification.EXTRA_TEXT);
    }
}
