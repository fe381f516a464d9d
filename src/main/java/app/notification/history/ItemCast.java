package app.notification.history;

import java.util.function.Function;

/** Casts each value to the given class. */
public final class ItemCast implements Function {
    public final Class type;
    public final int kind;

    public ItemCast(Class type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return type.cast(obj);
    }
}
