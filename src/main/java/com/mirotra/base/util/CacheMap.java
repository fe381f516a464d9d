package com.mirotra.base.util;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheMap<F, K, R> {

    public final F function;

    public final ConcurrentHashMap<K, R> values;

    /**
     * Any function of type F is kept as given. values starts empty and is filled by callers such
     * as LazyValue.
     */
    public CacheMap(F function) {
        this.function = function;
        this.values = new ConcurrentHashMap<>();
    }

}
