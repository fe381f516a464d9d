/*
 * Runs with a Context receiver and builds identifiers for notifications held in recentCache plus
 * those the listener reports as snoozed. Each identifier is the key with the post time appended,
 * so key k posted at 42 becomes k42. Both lists are joined and turned into a set, which drops
 * duplicates, and the set is wrapped in ParcelSet for return.
 */
package com.mirotra.np.storageProvider;

import android.content.Context;
import android.service.notification.StatusBarNotification;

import collections.CollectionOps;
import collections.Iterables;

import functions.UnaryFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import parcel.ParcelSet;

import runtime.Checks;
import runtime.LambdaBase;

public final class StatusBarNotificationCacheProvider$CachedKeysLoader extends LambdaBase implements UnaryFunction {
    /**
     * Shared instance passed by getAllCachedKeys.
     */
    public static final StatusBarNotificationCacheProvider$CachedKeysLoader INSTANCE = new StatusBarNotificationCacheProvider$CachedKeysLoader(1);

    public StatusBarNotificationCacheProvider$CachedKeysLoader(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o) {
        Checks.notNull("$this$run", (Context) o);
        // Only recentCache is read; entries in activeCache are not included.
        Iterable values = (Iterable) StatusBarNotificationCacheProvider.recentCache.snapshot().values();
        ArrayList arrayList = new ArrayList<>(Iterables.sizeOrDefault(values));
        for (StatusBarNotification sbn : (Iterable<StatusBarNotification>) values) {
            arrayList.add(sbn.getKey() + sbn.getPostTime());
        }
        List mutableList = CollectionOps.toMutableList(arrayList);
        // getSnoozed never returns null, so with no listener or below API 30 this adds nothing.
        StatusBarNotification[] snoozed = StatusBarNotificationCacheProvider.getSnoozed();
        ArrayList arrayList2 = new ArrayList<>(snoozed.length);
        for (StatusBarNotification sbn : snoozed) {
            arrayList2.add(sbn.getKey() + sbn.getPostTime());
        }
        return new ParcelSet(CollectionOps.toSet(CollectionOps.plus((Collection) mutableList, arrayList2)));
    }
}
