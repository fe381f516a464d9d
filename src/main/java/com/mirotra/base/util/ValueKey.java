/*
 * Base class for keys that wrap a non-null value and take their hash from a subclass.
 */
package com.mirotra.base.util;

import java.util.Objects;

public abstract class ValueKey<T> {
    public final T value;
    public ValueKey(T value) { this.value = Objects.requireNonNull(value); }
    public abstract int computeHash(T val);

    @Override
    public final int hashCode() { return computeHash(value); }
    @Override
    public final boolean equals(Object o) {
        if(!(o instanceof ValueKey)) return false;
        ValueKey<?> other = (ValueKey<?>) o;

        // Keys are equal when their values share a class and a hash, so distinct values with the
        // same hash compare equal.
        return other.value.getClass() == value.getClass() && other.hashCode() == hashCode();
    }
}
