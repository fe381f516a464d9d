package app.picker;

import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Function for Stream.flatMap. Kind 9 (MmkvPreferences.clearAll) turns each store key into a
 * stream of that key alone; a null key gives an empty stream, so no listener hears of it.
 */
public final class FlatMapper implements Function {
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        if (obj == null) {
            return Stream.empty();
        }
        return Stream.of(obj);
    }

    public FlatMapper(int i) {
        this.kind = i;
    }
}
