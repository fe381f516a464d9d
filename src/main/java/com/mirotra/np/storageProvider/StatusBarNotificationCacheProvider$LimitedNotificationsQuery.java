/*
 * Returns at most limit notifications from a snapshot of recentCache, in the snapshot's value
 * order. A limit of 0 gives an empty list, and a negative limit makes Stream.limit throw
 * IllegalArgumentException.
 */
package com.mirotra.np.storageProvider;

import android.content.Context;

import functions.UnaryFunction;

import java.util.stream.Collectors;

import java.util.List;

import runtime.Checks;
import runtime.LambdaBase;

public final class StatusBarNotificationCacheProvider$LimitedNotificationsQuery extends LambdaBase implements UnaryFunction {
    public final int limit;

    public StatusBarNotificationCacheProvider$LimitedNotificationsQuery(int i) {
        super(1);
        this.limit = i;
    }

    @Override
    public final Object invoke(Object o) {
        Checks.notNull("$this$run", (Context) o);
        return (List) StatusBarNotificationCacheProvider.recentCache.snapshot().values().stream()
                .limit(this.limit)
                .collect(Collectors.toList());
    }
}
