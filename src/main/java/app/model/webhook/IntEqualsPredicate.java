/*
 * Predicate that unboxes its argument as an Integer and compares it with expected. A non-Integer
 * throws ClassCastException, and null throws NullPointerException.
 */
package app.model.webhook;

import java.util.function.Predicate;

public final class IntEqualsPredicate implements Predicate {
    @Override
    public final boolean test(Object o) {
        int v1 = ((Integer) o).intValue();
        return v1 == this.expected;
    }

    public final int expected;

    public IntEqualsPredicate(int expected) {
        this.expected = expected;
    }
}
