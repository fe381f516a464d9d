package app.notifier;

import android.app.Notification;
import android.app.NotificationManager;

import app.notification4.NotificationService;

/** Posts the app's own notifications from the listener service once their delay has run out. */
public final class Notifier {

    /** One notification waiting to be posted, under its id. */
    public static final class Item {
        public final int id;
        public final Notification notification;

        public Item(int id, Notification notification) {
            this.id = id;
            this.notification = notification;
        }
    }

    /** Posts the item through the service's notification manager. */
    public static void post(Item item, NotificationService service, NotificationManager manager) {
        manager.notify(item.id, item.notification);
    }
}
