/*
 * Wraps Class.cast as a Function so stream or Optional pipelines can narrow elements to the stored
 * class. Every kind calls type.cast. The kind only sets the static type the input must have first
 * and the type the result is cast to afterwards. andThen and compose defer to the Function
 * defaults in every branch, so chaining behaves as for any other Function.
 */
package app.lifecycle;

import android.view.View;
import android.view.ViewGroup;

import java.util.function.Function;

import app.model.PackageUser;
import app.recycler.ItemViewModel;
import app.timeline.TimeData;

public final class ClassCastFunction implements Function {
    public final int kind;
    /**
     * Class.cast throws ClassCastException for a non-null input that is not an instance of this
     * class, and passes null through unchanged.
     */
    public final Class type;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts the input to View first, so a non-View input fails before the
                // stored class is consulted.
                return (ViewGroup) this.type.cast((View) obj);
            case 1:
                // Kinds 1, 3 and the default accept any object, but the cast result must also be a
                // PackageUser or the outer cast throws.
                return (PackageUser) this.type.cast(obj);
            case 2:
                // Kind 2 requires an ItemViewModel input before the checked cast, and a TimeData
                // result after it.
                return (TimeData) this.type.cast((ItemViewModel) obj);
            case 3:
                return (PackageUser) this.type.cast(obj);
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
            case 2:
                return Function.super.andThen(function);
            case 3:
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
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }

    public ClassCastFunction(Class cls, int i) {
        this.kind = i;
        this.type = cls;
    }
}
