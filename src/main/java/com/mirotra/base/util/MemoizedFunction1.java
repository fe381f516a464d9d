/*
 * Memoizes MemoryInfoProvider per argument, so each distinct context passed to invoke queries
 * memory info once and later calls reuse it. Keys compare through MemoizeKey1, using the
 * argument's equals and hashCode.
 */
package com.mirotra.base.util;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;

public final class MemoizedFunction1 implements Function1<java.lang.Object, java.lang.Object> {

    public MemoizedFunction1() {
        this.cache = new MemoCache<Function1<Object, java.lang.Object>, MemoizeKey1<java.lang.Object, java.lang.Object>, java.lang.Object>(MemoryUtil.MemoryInfoProvider.INSTANCE);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object arg) {
        MemoCache<Function1<Object, java.lang.Object>, MemoizeKey1<java.lang.Object, java.lang.Object>, java.lang.Object> cache = this.cache;
        MemoizeKey1<java.lang.Object, java.lang.Object> memoizeKey1 = new MemoizeKey1<java.lang.Object, java.lang.Object>(arg);
        ConcurrentHashMap<MemoizeKey1<java.lang.Object, java.lang.Object>, java.lang.Object> concurrentHashMap = cache.cache;
        java.lang.Object obj = concurrentHashMap.get(memoizeKey1);
        // Concurrent misses may run the provider more than once for one argument. putIfAbsent
        // keeps the first value, but each caller returns what it computed. A null result would
        // make putIfAbsent throw.
        if (obj == null) {
            Function1<Object, java.lang.Object> function = cache.function;
            obj = memoizeKey1.invokeOn(function);
            concurrentHashMap.putIfAbsent(memoizeKey1, obj);
        }
        return obj;
    }

    public final MemoCache<Function1<Object, java.lang.Object>, MemoizeKey1<java.lang.Object, java.lang.Object>, java.lang.Object> cache;
}
