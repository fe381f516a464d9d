/*
 * Kotlin lambda that returns its argument unchanged, null included, with INSTANCE as the shared
 * object.
 */
package app.convert;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IdentityNullable extends Lambda implements Function1 {
    public static final IdentityNullable INSTANCE = new IdentityNullable();

    public IdentityNullable() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj == null) {
            return null;
        }
        return obj;
    }
}
