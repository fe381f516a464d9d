package com.mirotra.base.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValue implements Function0<Object>{

    public final CacheMap<Function0<Object>, MemoizeKey<Object>, Object> cache;

    public LazyValue(Function0<Object> supplier) {
        this.cache = new CacheMap<>((Lambda) supplier);
    }

    /**
     * On a miss this evaluates and stores with putIfAbsent. A caller that loses that race still
     * returns its own result.
     */
    @Override
    public final Object invoke() {
        CacheMap<Function0<Object>, MemoizeKey<Object>, Object> cache = this.cache;
        MemoizeKey<Object> key = new MemoizeKey<>();
        Object result = cache.values.get(key);
        if (result == null) {
            result = key.evaluate(cache.function);
            cache.values.putIfAbsent(key, result);
        }
        return result;
    }
}
