package com.mirotra.base.util;

import j$.util.concurrent.ConcurrentHashMap;

public final class MemoCache<F, K, R> {
    public final F function;
    public final ConcurrentHashMap<K, R> cache;

    /**
     * The cast to F is unchecked. A wrong type fails only when the function is used.
     */
    public MemoCache(final vg.j_2 function) {
        this.function = (F) function;
        this.cache = new ConcurrentHashMap<K, R>();
    }
}
