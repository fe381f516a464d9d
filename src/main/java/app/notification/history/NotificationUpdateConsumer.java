package app.notification.history;

import android.service.notification.StatusBarNotification;

import com.mirotra.base.util.SdkVersion;
import io.reactivex.rxjava3.functions.Consumer;

public final class NotificationUpdateConsumer implements Consumer {
    public final int mode;
    public final NotificationItem item;

    public NotificationUpdateConsumer(NotificationItem notificationItem, int i) {
        mode = i;
        item = notificationItem;
    }

    @Override
    public final void accept(Object message) {
        // Mode 0 ignores the received value and only refreshes the item's times.
        switch (mode) {
            case 0:
                {
                    NotificationItem notificationItem = item;
                    Long time = (Long) message;
                    notificationItem.updateTimes();
                    return;
                }
            default:
                {
                    NotificationItem notificationItem = item;
                    StatusBarNotification statusBarNotification = (StatusBarNotification) message;
                    notificationItem.sbn = statusBarNotification;
                    // Restore is offered only for a dismissed record (dismissTime above 0) whose
                    // live notification is still present, and only where SDK 26 is supported.
                    notificationItem.restorable = statusBarNotification != null
                            && statusBarNotification.getNotification() != null
                            && notificationItem.record.dismissTime > 0L
                            && SdkVersion.isAtLeast(26);
                    notificationItem.notifyPropertyChanged(341);
                    // The restore hint is cleared once, the first time the item becomes
                    // restorable.
                    if (notificationItem.restorable && notificationItem.restoreHint) {
                        notificationItem.restoreHint = false;
                        notificationItem.notifyPropertyChanged(337);
                    }
                    return;
                }
        }
    }
}
