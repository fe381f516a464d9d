/*
 * Maps an object to its hash code, and null to zero.
 */
package app.binding2;

import java.util.function.ToIntFunction;

public final class ObjectHashFunction implements ToIntFunction<Object> {
    @Override
    public final int applyAsInt(Object obj) {
        return (obj == null ? 0 : obj.hashCode());
    }
}
