/*
 * Kotlin lambda that narrows any Number to an Integer with intValue, so 3.9 gives 3, a Long past
 * the int range wraps, and a non-Number throws ClassCastException.
 */
package app.convert;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IntConverter extends Lambda implements Function1 {
    public static final IntConverter INSTANCE = new IntConverter();

    public IntConverter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Integer.valueOf(((Number) obj).intValue());
    }
}
