package app.functions;

import java.util.function.Predicate;

/** Passes the values that are instances of the given class. */
public final class InstanceFilter implements Predicate {
    public final int kind;
    public final Class type;

    public InstanceFilter(int kind, Class type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final boolean test(Object obj) {
        return type.isInstance(obj);
    }
}
