/*
 * Holds two small LRU caches of status bar notifications keyed by notification key, plus the
 * cross-process entry points that read them. findNotification checks the active cache before the
 * recent one. NotificationLookup and RecentLoader are sent through CrossProcess to the same
 * content URI used elsewhere in this package.
 */
package app.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.collection.LruCache;

import app.notification4.NotificationService;

import io.reactivex.rxjava3.core.Single;

import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.shuttle.CrossProcess;

import java.util.stream.Collectors;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import mappers.ResultFallback;
import io.reactivex.rxjava3.core.Maybe;

public final class NotificationStore {
    /**
     * Capacity of 20 entries, since LruCache counts each entry as size 1 by default; the least
     * recently used entry is evicted first.
     */
    public static final LruCache<String, StatusBarNotification> activeNotifications = new LruCache<>(20);
    /**
     * Capacity of 10 entries. findNotification falls back to it, and loadRecentNotifications reads
     * from it.
     */
    public static final LruCache<String, StatusBarNotification> recentNotifications = new LruCache<>(10);

    public NotificationStore() {
    }

    public static void updateCache(StatusBarNotification[] statusBarNotificationArr) {
        LruCache<String, StatusBarNotification> cache = activeNotifications;
        // Trimming to -1 evicts every entry, so the cache is replaced by the given array; with
        // more than 20 notifications, only the last 20 put remain.
        cache.trimToSize(-1);
        int length = statusBarNotificationArr.length;
        int i = 0;
        while (i < length) {
            StatusBarNotification statusBarNotification = statusBarNotificationArr[i];
            i++;
            cache.put(statusBarNotification.getKey(), statusBarNotification);
        }
    }

    public static StatusBarNotification findNotification(String str) {
        StatusBarNotification notification = activeNotifications.get(str);
        return notification == null ? recentNotifications.get(str) : notification;
    }

    /**
     * The lookup result arrives as a Single and is filtered and mapped into a Maybe, so the filter
     * step can leave the Maybe empty.
     */
    public static Maybe queryNotification(Activity activity, String str, Long l) {
        Single result = CrossProcess.on("content://com.mirotra.np.S").with(activity).send(new NotificationLookup(str, l));
        androidx.transition.r_2 mapper = new androidx.transition.r_2(6);
        Maybe mapped = result.filter(mapper);
        ResultFallback fallback = new ResultFallback(6);
        return mapped.map(fallback);
    }

    @SuppressLint("NewApi")
    public static StatusBarNotification[] getSnoozedNotifications() {
        StatusBarNotification[] statusBarNotificationArr;
        NotificationListenerService notificationListenerService = NotificationService.instance;
        if (notificationListenerService != null) {
            // Snoozed notifications are read only on API 30 or later. A missing service, an older
            // API or a null reply all give an empty array, so callers can loop without null
            // checks.
            NotificationListenerService notificationListenerService2 = SdkVersion.isAtLeast(30) ? notificationListenerService : null;
            if (!(notificationListenerService2 == null || (statusBarNotificationArr = notificationListenerService2.getSnoozedNotifications()) == null)) {
                return statusBarNotificationArr;
            }
        }
        return new StatusBarNotification[0];
    }

    public static Maybe loadRecentNotifications(Context context, final int size) {
        final class RecentLoader extends Lambda implements Function1 {
            RecentLoader() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // LruCache snapshots are ordered from least to most recently accessed, so limit
                // keeps the size least recently accessed entries. A negative size makes limit
                // throw.
                return (List) NotificationStore.getRecentCache().snapshot().values().stream().limit(size).collect(Collectors.toList());
            }
        }
        Maybe result = CrossProcess.on("content://com.mirotra.np.S").with(context).send(new RecentLoader()).toMaybe();
        return result;
    }

    /**
     * Returns the same instance as recentNotifications, typed as a raw LruCache for the loader.
     */
    public static final LruCache getRecentCache() {
        return recentNotifications;
    }
}
