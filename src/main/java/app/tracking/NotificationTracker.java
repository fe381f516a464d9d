package app.tracking;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keys of the notifications the listener still tracks; a key leaves when its notification is
 * removed, for every reason.
 */
public final class NotificationTracker {
    public static final Set<String> trackedKeys = ConcurrentHashMap.newKeySet();

    private NotificationTracker() {
    }
}
