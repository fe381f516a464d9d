/*
 * RxJava mapping function chosen by kind: 0 decodes a string into the given class with
 * ComponentFinder, 1 casts a NotificationGroup to that class, and any other kind casts a Rule to
 * it.
 */
package app.proxy;

import app.rule2.NotificationGroup;
import app.rule2.Rule;
import com.mirotra.base.util.ComponentFinder;
import io.reactivex.rxjava3.functions.Function;

public final class CastFunction implements Function {
    public final int kind;
    public final Class type;

    public CastFunction(Class _class, int i) {
        this.kind = i;
        this.type = _class;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ComponentFinder.decode(this.type, (String) obj);
            case 1:
                // Class.cast throws ClassCastException when the value is not an instance of type.
                return this.type.cast((NotificationGroup) obj);
            default:
                return this.type.cast((Rule) obj);
        }
    }
}
