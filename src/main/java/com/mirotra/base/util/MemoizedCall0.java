package com.mirotra.base.util;

import j$.util.concurrent.ConcurrentHashMap;

/**
 * All MemoizeKey0 keys are equal, so the map keeps at most one result for the wrapped function.
 */
public final class MemoizedCall0 implements ug.a_2<java.lang.Object> {
    public MemoizedCall0(final ug.a_2<java.lang.Object> function) {
        this.delegate = new MemoCache<ug.a_2<java.lang.Object>, MemoizeKey0<java.lang.Object>, java.lang.Object>((vg.j_2) function);
    }

    @Override
    public final java.lang.Object n() {
        MemoCache<ug.a_2<java.lang.Object>, MemoizeKey0<java.lang.Object>, java.lang.Object> cache = this.delegate;
        MemoizeKey0<java.lang.Object> memoizeKey0 = new MemoizeKey0<java.lang.Object>();
        ConcurrentHashMap<MemoizeKey0<java.lang.Object>, java.lang.Object> concurrentHashMap = cache.cache;
        java.lang.Object obj = concurrentHashMap.get(memoizeKey0);
        // Concurrent callers may each compute on a miss. putIfAbsent keeps the first stored value,
        // but each caller returns its own result. A null result throws, because ConcurrentHashMap
        // rejects null values.
        if (obj == null) {
            ug.a_2<java.lang.Object> f = cache.function;
            obj = memoizeKey0.invokeOn(f);
            concurrentHashMap.putIfAbsent(memoizeKey0, obj);
        }
        return obj;
    }

    public final MemoCache<ug.a_2<java.lang.Object>, MemoizeKey0<java.lang.Object>, java.lang.Object> delegate;
}
