package app.lifecycle;

import j$.util.function.BiFunction;
import j$.util.function.BiFunction$_CC;
import j$.util.function.BinaryOperator;
import j$.util.function.Function;

// Reduces a sequence of steps to its last element.
public final class LastValueReducer implements BinaryOperator {
    @Override
    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    /**
     * Keeping the second argument makes reduce yield the last element: steps A, B, C give C. A
     * single element is returned without a call, and none gives empty.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return (LifecycleStep) obj2;
    }
}
