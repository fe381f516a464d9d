/*
 * Resolves one notification key in the provider process and returns it in OptionalValue, empty
 * when nothing matches. The memory caches are tried first, then the listener's active
 * notifications for that key, then snoozed ones. An active hit is also stored in activeCache and
 * handed to a background NotificationTask. The optional post time only narrows the snoozed search.
 */
package com.mirotra.np.storageProvider;

import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.Async;

import dispatch.Workers;

import functions.UnaryFunction;

import optional.OptionalValue;

import prefs.NotificationPrefs;

import runtime.Checks;
import runtime.LambdaBase;

import service.NotificationObserverService;

import storage.KvStore;

import tasks.NotificationTask;

public final class StatusBarNotificationCacheProvider$NotificationLookup extends LambdaBase implements UnaryFunction {
    public final String $key;
    /**
     * May be null, in which case any post time matches.
     */
    public final Long $time;

    public StatusBarNotificationCacheProvider$NotificationLookup(String str, Long l) {
        super(1);
        this.$key = str;
        this.$time = l;
    }

    @Override
    public final Object invoke(Object o) {
        Checks.notNull("$this$run", (Context) o);
        String key = this.$key;
        StatusBarNotification findCached = StatusBarNotificationCacheProvider.findCached(key);
        // 依次查找：内存缓存、当前通知、已暂停的通知
        lookup: {
            if (findCached == null) {
                NotificationListenerService instance = NotificationObserverService.instance;
                int i = 0;
                StatusBarNotification[] activeNotifications;
                // A missing listener, a null array and an empty array all fall through to the
                // snoozed search.
                if (instance != null && (activeNotifications = instance.getActiveNotifications(new String[]{key})) != null
                        && activeNotifications.length != 0) {
                    StatusBarNotification active = activeNotifications[0];
                    Checks.notNull("sbn", active);
                    // Once cached, a later lookup of this key is answered by findCached without
                    // querying the listener.
                    StatusBarNotificationCacheProvider.activeCache.put(active.getKey(), active);
                    KvStore store = NotificationPrefs.store;
                    StatusBarNotification posted = activeNotifications[0];
                    Checks.notNull("sbn", posted);
                    Async.launch(new NotificationTask(2, posted, instance), Workers.BACKGROUND, null);
                    findCached = activeNotifications[0];
                } else {
                    findCached = null;
                }
                if (findCached == null) {
                    StatusBarNotification[] snoozed = StatusBarNotificationCacheProvider.getSnoozed();
                    int length = snoozed.length;
                    for (; i < length; i++) {
                        findCached = snoozed[i];
                        if (Checks.areEqual(findCached.getKey(), key)) {
                            Long l = this.$time;
                            // With a time of 1000, a snoozed entry with the same key but post time
                            // 999 is skipped and the scan continues.
                            if (l == null || findCached.getPostTime() == l.longValue()) {
                                break lookup;
                            }
                        }
                    }
                    // Reached only when the loop finds no match; without this, findCached would
                    // still hold the last snoozed entry examined.
                    findCached = null;
                }
            }
        }
        return new OptionalValue<>(findCached);
    }
}
