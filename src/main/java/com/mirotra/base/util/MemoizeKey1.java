/*
 * Wraps one argument as a cache key. Equality and hash follow the argument, a null argument hashes
 * to 0, and invokeOn applies a Function1 to the argument.
 */
package com.mirotra.base.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MemoizeKey1<P1, R> {

    public final P1 p1;

    public MemoizeKey1(final P1 p1) {
        this.p1 = p1;
    }

    @SuppressWarnings("unchecked")
    public final R invokeOn(Object f) {
        Function1 function = (Function1) f;
        Intrinsics.checkNotNullParameter(function, "f");
        return (R) function.invoke(this.p1);
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoizeKey1)) return false;

        MemoizeKey1 that = (MemoizeKey1) other;
        // areEqual treats two null arguments as equal, so all null arguments share one cached
        // entry.
        return Intrinsics.areEqual(this.p1, that.p1);
    }

    @Override
    public final java.lang.String toString() {
        return "MemoizeKey1(p1=" + this.p1 + ')';
    }

    @Override
    public final int hashCode() {
        if (this.p1 == null) {
            return 0;
        }
        return this.p1.hashCode();
    }
}
