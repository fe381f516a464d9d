/*
 * Accepts only strictly positive longs; zero and negative values are dropped.
 */
package app.init;

import java.util.function.LongPredicate;

public final class PositiveTimePredicate implements LongPredicate {
    @Override
    public final boolean test(long it) {
        return it > 0L;
    }
}
