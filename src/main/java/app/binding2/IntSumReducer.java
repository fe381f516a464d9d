package app.binding2;

import j$.util.function.BiFunction;
import j$.util.function.BiFunction$_CC;
import j$.util.function.BinaryOperator;
import j$.util.function.Function;

/**
 * Adds two boxed Integers. A null operand throws on unboxing, and the sum wraps on int overflow.
 */
public final class IntSumReducer implements BinaryOperator {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return Integer.valueOf(((Integer) obj).intValue() + ((Integer) obj2).intValue());
    }

    @Override
    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
