/*
 * Acts as the single cache key for a zero-argument memoized call. Every instance has p1 equal to
 * 0, so all instances are equal and hash to 0.
 */
package com.mirotra.base.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class MemoizeKey0<R> {

    public final byte p1;

    public MemoizeKey0() {
        this.p1 = (byte) 0;
    }

    @SuppressWarnings("unchecked")
    public final R invokeOn(java.lang.Object f) {
        // f must be a Function0. Any other type throws ClassCastException.
        Function0<?> function = (Function0<?>) f;
        Intrinsics.checkNotNullParameter(function, "f");
        // The key adds nothing to the call; its only role is to find the one cached result.
        return (R) function.invoke();
    }


    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoizeKey0)) return false;

        MemoizeKey0 that = (MemoizeKey0) other;
        return this.p1 == that.p1;
    }

    @Override
    public final java.lang.String toString() {
        return "MemoizeKey0(p1=" + ((int) p1) + ')';
    }

    @Override
    public final int hashCode() {
        return p1;
    }
}
