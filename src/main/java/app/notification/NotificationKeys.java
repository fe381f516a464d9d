package app.notification;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The notifications the listener process holds right now (recent and snoozed), each as its key
 * followed by its post time. It is sent back to the UI process through CrossProcess, so it is
 * Serializable.
 */
public final class NotificationKeys implements Serializable {
    public final ArrayList<String> keys;

    public NotificationKeys(List<String> keys) {
        this.keys = new ArrayList<>(keys);
    }
}
