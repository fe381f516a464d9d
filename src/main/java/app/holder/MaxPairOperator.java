/*
 * A BinaryOperator for Stream.reduce over android.util.Pair values with Integer second components.
 * It keeps the pair with the larger second value.
 */
package app.holder;

import android.util.Pair;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class MaxPairOperator implements BinaryOperator {
    @Override
    public final BiFunction andThen(Function after) {
        return BinaryOperator.super.andThen(after);
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        Pair lhs = (Pair) p1;
        Pair rhs = (Pair) p2;
        // Ties return rhs, so in a left-to-right reduce the last maximum wins. For example, (0, 4)
        // and (1, 4) give (1, 4). A null second throws NullPointerException when unboxed.
        return ((Integer) lhs.second).intValue() <= ((Integer) rhs.second).intValue() ? rhs : lhs;
    }
}
