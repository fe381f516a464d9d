package app.notification.history;

import app.recycler.ItemViewModel;

import java.util.function.Function;

/**
 * Mode 0 casts an ItemViewModel to NotificationItem; any other mode casts to String. A type
 * mismatch throws ClassCastException, and null passes through.
 */
public final class ClassCastFunction implements Function {
    public final int mode;
    public final Class type;

    public ClassCastFunction(Class cls, int i) {
        mode = i;
        type = cls;
    }

    @Override
    public final Function andThen(Function after) {
        // Both modes share the default composition.
        switch (mode) {
            case 0:
                return Function.super.andThen(after);
            default:
                return Function.super.andThen(after);
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (mode) {
            case 0:
                return (NotificationItem) type.cast((ItemViewModel) value);
            default:
                return (String) type.cast(value);
        }
    }

    @Override
    public final Function compose(Function before) {
        switch (mode) {
            case 0:
                return Function.super.compose(before);
            default:
                return Function.super.compose(before);
        }
    }
}
