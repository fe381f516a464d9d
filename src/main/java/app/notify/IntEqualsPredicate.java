/*
 * An IntPredicate that is true when the tested int equals a stored value; both mode branches
 * compare the same way, and the combinators use the interface defaults.
 */
package app.notify;

import java.util.function.IntPredicate;

public final class IntEqualsPredicate implements IntPredicate {
    public final int mode;
    public final int value;

    /**
     * Arguments come value first and mode second, so new IntEqualsPredicate(i, 0) stores value i
     * with mode 0.
     */
    public IntEqualsPredicate(int i, int i2) {
        this.mode = i2;
        this.value = i;
    }

    @Override
    public final boolean test(int i) {
        // Mode 0 and any other mode give the same result; for example, value 2 tests true only for
        // 2.
        switch (this.mode) {
            case 0:
                return i == this.value;
            default:
                return this.value == i;
        }
    }

    @Override
    public final IntPredicate and(IntPredicate intPredicate) {
        switch (this.mode) {
            case 0:
                return IntPredicate.super.and(intPredicate);
            default:
                return IntPredicate.super.and(intPredicate);
        }
    }

    @Override
    public final IntPredicate negate() {
        switch (this.mode) {
            case 0:
                return IntPredicate.super.negate();
            default:
                return IntPredicate.super.negate();
        }
    }

    @Override
    public final IntPredicate or(IntPredicate intPredicate) {
        switch (this.mode) {
            case 0:
                return IntPredicate.super.or(intPredicate);
            default:
                return IntPredicate.super.or(intPredicate);
        }
    }
}
