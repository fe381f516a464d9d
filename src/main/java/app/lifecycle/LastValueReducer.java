/*
 * Binary operator that always returns its second argument; used with Stream.reduce, it picks the
 * last step of a stream.
 */
package app.lifecycle;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

// Reduces a sequence of steps to its last element.
public final class LastValueReducer implements BinaryOperator {
    @Override
    public final BiFunction andThen(Function function) {
        return BinaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // An empty stream gives an empty Optional, and a single step gives that step.
        return (LifecycleStep) obj2;
    }
}
