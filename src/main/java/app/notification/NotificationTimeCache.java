/*
 * A single shared map from a long time value to a status bar notification, held by the enum's only
 * constant.
 */
package app.notification;

import android.service.notification.StatusBarNotification;

import java.util.HashMap;

public enum NotificationTimeCache {
    INSTANCE;
    
    public final HashMap<Long, StatusBarNotification> notificationsByTime;

    NotificationTimeCache() {
        this.notificationsByTime = new HashMap<>();
    }
}
