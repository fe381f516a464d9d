/*
 * Memoizes a no-argument function: the first call stores its result under the one MemoizeKey0 key,
 * and later calls return that result.
 */
package com.mirotra.base.util;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MemoizedCall0 implements Function0<java.lang.Object> {
    public MemoizedCall0(final Function0<java.lang.Object> function) {
        this.delegate = new MemoCache<Function0<java.lang.Object>, MemoizeKey0<java.lang.Object>, java.lang.Object>((Lambda) function);
    }

    @Override
    public final java.lang.Object invoke() {
        MemoCache<Function0<java.lang.Object>, MemoizeKey0<java.lang.Object>, java.lang.Object> cache = this.delegate;
        MemoizeKey0<java.lang.Object> memoizeKey0 = new MemoizeKey0<java.lang.Object>();
        ConcurrentHashMap<MemoizeKey0<java.lang.Object>, java.lang.Object> concurrentHashMap = cache.cache;
        java.lang.Object obj = concurrentHashMap.get(memoizeKey0);
        // The function must not return null, because ConcurrentHashMap.putIfAbsent throws
        // NullPointerException on a null value.
        if (obj == null) {
            Function0<java.lang.Object> f = cache.function;
            obj = memoizeKey0.invokeOn(f);
            // Two threads can both miss and both run the function; putIfAbsent keeps the first
            // stored value, but each thread returns its own result.
            concurrentHashMap.putIfAbsent(memoizeKey0, obj);
        }
        return obj;
    }

    public final MemoCache<Function0<java.lang.Object>, MemoizeKey0<java.lang.Object>, java.lang.Object> delegate;
}
