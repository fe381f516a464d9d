package app.processing;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.notification4.NotificationService;

/**
 * The mute step of the mute and sound rule actions (run on a single background thread): the
 * listener asks the system to hold back notification sound and vibration for a short window.
 */
public final class NotificationTasks {
    /** How long the effects stay held back after a muted notification is posted. */
    public static final long MUTE_WINDOW_MS = 3000L;

    public static void process(StatusBarNotification statusBarNotification, NotificationService service) {
        int previousHints = service.getCurrentListenerHints();
        // Ongoing notifications never reach here (the callers skip them).
        service.requestListenerHints(previousHints | NotificationListenerService.HINT_HOST_DISABLE_NOTIFICATION_EFFECTS);
        try {
            Thread.sleep(MUTE_WINDOW_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            // The hints held before are given back, so a hint set elsewhere stays.
            service.requestListenerHints(previousHints);
        }
    }
}
