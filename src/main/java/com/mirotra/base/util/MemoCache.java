/*
 * Pairs a function with a concurrent map of its cached results; the memoizing wrappers read both
 * fields directly.
 */
package com.mirotra.base.util;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Lambda;

public final class MemoCache<F, K, R> {
    public final F function;
    public final ConcurrentHashMap<K, R> cache;

    public MemoCache(final Lambda function) {
        this.function = (F) function;
        this.cache = new ConcurrentHashMap<K, R>();
    }
}
