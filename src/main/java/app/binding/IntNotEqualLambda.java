/*
 * A predicate that is true for every int except the one it was built with. Built with 2, it
 * returns false for 2 and true for 0 or 3.
 */
package app.binding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IntNotEqualLambda extends Lambda implements Function1 {
    public final int value;

    public IntNotEqualLambda(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(Object object) {
        boolean notEqual = ((Number)object).intValue() != this.value;
        return Boolean.valueOf(notEqual);
    }
}
