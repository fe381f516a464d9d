package com.mirotra.base.util;

import java.util.function.Function;

import app.pool.PoolItem;
import app.rule2.NotificationRecord;

/**
 * Key functions for distinct and toMap, picked by kind. Kind 8 is the key of a pooled entry (the
 * app of a stored rule); kind 9 the key of a notification record.
 */
public final class KeySelector implements Function<Object, Object> {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 8:
                return ((PoolItem) obj).key;
            case 9:
            default:
                return ((NotificationRecord) obj).key;
        }
    }
}
