/*
 * Wraps a supplier as a Function0 whose results are kept in a ConcurrentHashMap keyed by
 * MemoizeKey0.
 */
package com.mirotra.base.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValue implements Function0<Object>{

    public final CacheMap<Function0<Object>, MemoizeKey0<Object>, Object> cache;

    public LazyValue(Function0<Object> supplier) {
        this.cache = new CacheMap<>(supplier);
    }

    @Override
    public final Object invoke() {
        CacheMap<Function0<Object>, MemoizeKey0<Object>, Object> cache = this.cache;
        MemoizeKey0<Object> key = new MemoizeKey0<>();
        // On a miss, the value is computed through the key and stored with putIfAbsent. A null
        // result makes putIfAbsent throw NullPointerException.
        Object result = cache.values.get(key);
        if (result == null) {
            result = key.invokeOn(cache.function);
            cache.values.putIfAbsent(key, result);
        }
        return result;
    }
}
