package com.mirotra.base.util;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Lambda;

public final class CacheMap<F, K, R> {

    public final F function;

    public final ConcurrentHashMap<K, R> values;

    /**
     * The function is cast to F without a check. values starts empty and is filled by callers such
     * as LazyValue.
     */
    public CacheMap(Lambda function) {
        this.function = (F) function;
        this.values = new ConcurrentHashMap<>();
    }

}
