/*
 * Casts stream elements to a runtime class inside Function-based stream maps, with the branch
 * chosen by the kind number. It belongs after a class filter such as ClassFilter, because
 * Class.cast throws ClassCastException for a value that is not an instance, while null passes
 * through unchanged.
 */
package app.lifecycle;

import app.model.PackageUser;
import app.notification.history.NotificationItem;
import app.notification.history.Timed;
import app.recycler.ItemViewModel;

import java.util.function.Function;

public final class ClassCaster implements Function {
    public final int kind;
    public final Class type;

    public ClassCaster(Class cls, int i) {
        this.kind = i;
        this.type = cls;
    }

    @Override
    public final Function andThen(Function function) {
        // Every kind uses the default composition.
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 serves ManagedComponent streams, 1 package users, and 2 or more item view models;
        // kinds 2 and 3 differ only in the static type of the result.
        switch (this.kind) {
            case 0:
                return this.type.cast((ManagedComponent) obj);
            case 1:
                return (PackageUser) this.type.cast(obj);
            case 2:
                return (Timed) this.type.cast((ItemViewModel) obj);
            default:
                return (NotificationItem) this.type.cast((ItemViewModel) obj);
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
