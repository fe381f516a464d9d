/*
 * Wraps a non-null value whose hash comes from the subclass's hashOf. Two holders count as equal
 * when their values share a runtime class and give the same hashOf result; the values' own equals
 * is never called.
 */
package com.mirotra.base.util;

import java.util.Objects;

public abstract class ValueHolder<T> {

    public final T value;

    public abstract int hashOf(T t);

    public ValueHolder(final T t) {
        this.value = Objects.requireNonNull(t);
    }

    @Override
    public final int hashCode() {
        return hashOf(value);
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof ValueHolder)) return false;
        final ValueHolder other = (ValueHolder<?>) o;
        return other.value.getClass() == value.getClass()
                && other.hashCode() == this.hashCode();
    }

}
