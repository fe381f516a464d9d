package com.mirotra.base.util;

import java.util.function.IntPredicate;

/**
 * Predicate for checking int bit masks.
 * <p>
 * Two modes are supported, controlled by {@link #kind}:
 * <ul>
 *   <li>{@link #KIND_TEST} — test passes when the input has no bits outside {@link #value}.</li>
 *   <li>any other kind — test passes when the input differs from {@link #value}.</li>
 * </ul>
 */
public final class IntMaskPredicate implements IntPredicate {

    static final int KIND_TEST = 0;
    public final int kind;
    public final int value;

    public IntMaskPredicate(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public boolean test(final int n) {
        switch (kind) {
            case KIND_TEST:
                // Passes when n has no bits outside value. With value 0b0110, n 0b0100 passes and
                // n 0b1000 fails; n 0 always passes.
                return (n | value) == value;
            default:
                return (n != value);
        }
    }
}
