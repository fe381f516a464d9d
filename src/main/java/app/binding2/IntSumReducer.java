/*
 * Adds two boxed Integers for Stream.reduce; ScrollAnimateTag.sumInts uses it to total mapped
 * values. The int addition wraps silently on overflow.
 */
package app.binding2;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class IntSumReducer implements BinaryOperator {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return Integer.valueOf(((Integer) obj).intValue() + ((Integer) obj2).intValue());
    }

    @Override
    public final BiFunction andThen(Function function) {
        return BinaryOperator.super.andThen(function);
    }
}
