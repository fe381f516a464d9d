/*
 * Resolves a notification by key and is passed as the body of the CrossProcess call that
 * NotificationStore.queryNotification sends. It tries the in-memory caches first, then the
 * listener service's active notifications, then the snoozed list. The result, which may be null,
 * is wrapped in a Box.
 */
package app.notification;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.collection.LruCache;

import app.core.MmkvPreferences;
import app.filter.NotificationTask;
import app.notification4.NotificationService;
import app.task.TaskScheduler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import optional.Box;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class NotificationLookup extends Lambda implements Function1 {
    public final String key;
    public final Long postTime;

    public NotificationLookup(String str, Long l) {
        super(1);
        this.key = str;
        this.postTime = l;
    }

    @Override
    public final Object invoke(Object obj) {
        StatusBarNotification statusBarNotification;
        LruCache<String, StatusBarNotification> recent = NotificationStore.recentNotifications;
        StatusBarNotification found = NotificationStore.findNotification(this.key);
        if (found == null) {
            NotificationListenerService notificationListenerService = NotificationService.instance;
            StatusBarNotification[] statusBarNotificationArr;
            // Skipped when the listener service is not running or reports nothing for the key.
            // Otherwise the first result is cached in activeNotifications, and a NotificationTask
            // of kind 4 is scheduled on the io scheduler before that result is used.
            if (!(notificationListenerService == null || (statusBarNotificationArr = notificationListenerService.getActiveNotifications(new String[]{this.key})) == null || statusBarNotificationArr.length == 0)) {
                NotificationStore.activeNotifications.put(statusBarNotificationArr[0].getKey(), statusBarNotificationArr[0]);
                MmkvPreferences history = NotifyIconCache.iconStore;
                TaskScheduler.run(new NotificationTask(4, notificationListenerService, statusBarNotificationArr[0]), Schedulers.io(), null);
                found = statusBarNotificationArr[0];
            }
            // Snoozed notifications are searched last, and the first match wins. A null postTime
            // accepts any post time; otherwise the post time must be equal.
            if (found == null) {
                StatusBarNotification[] snoozed = NotificationStore.getSnoozedNotifications();
                String str = this.key;
                Long l = this.postTime;
                int length = snoozed.length;
                for (int i = 0; i < length; i++) {
                    StatusBarNotification statusBarNotification2 = snoozed[i];
                    if (Intrinsics.areEqual(statusBarNotification2.getKey(), str) && (l == null || statusBarNotification2.getPostTime() == l.longValue())) {
                        found = statusBarNotification2;
                        break;
                    }
                }
            }
            statusBarNotification = found;
        } else {
            statusBarNotification = found;
        }
        // A Box is returned even when nothing was found, so the caller always receives a wrapper
        // to inspect.
        return new Box<>(statusBarNotification);
    }
}
