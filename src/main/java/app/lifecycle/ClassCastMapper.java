/*
 * Narrows each input to the stored class through Class.cast, for use as a Function in stream or
 * Optional pipelines. Kind 0 takes a ManagedComponent, kind 1 an ItemViewModel, and any other kind
 * any object. Composition methods defer to the Function defaults.
 */
package app.lifecycle;

import java.util.function.Function;

import app.model.PackageUser;
import app.notification.history.NotificationItem;
import app.recycler.ItemViewModel;

public final class ClassCastMapper implements Function {
    public final int kind;
    public final Class type;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the checked result with no further static cast, so any subtype of
                // the stored class passes.
                return this.type.cast((ManagedComponent) obj);
            case 1:
                // Kind 1 needs an ItemViewModel in and a NotificationItem out; null passes through
                // both casts.
                return (NotificationItem) this.type.cast((ItemViewModel) obj);
            default:
                return (PackageUser) this.type.cast(obj);
        }
    }

    public final Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }

    public ClassCastMapper(Class cls, int i) {
        this.kind = i;
        this.type = cls;
    }
}
