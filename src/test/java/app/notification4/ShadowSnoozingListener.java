package app.notification4;

import android.service.notification.NotificationListenerService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationListenerService;

/** The host's side of NotificationListenerService.snoozeNotification: it remembers each key and its last duration. */
@Implements(NotificationListenerService.class)
public class ShadowSnoozingListener extends ShadowNotificationListenerService {
    public static final Map<String, Long> snoozed = new ConcurrentHashMap<>();

    @Implementation
    protected void snoozeNotification(String key, long durationMs) {
        snoozed.put(key, durationMs);
    }
}
