/*
 * Array generator for Stream.toArray. The constructor argument picks the element type: 1 gives
 * PackageUser arrays, and 0 or any other value gives String arrays, matching the caller's cast.
 */
package app.notification.actions;

import app.model.PackageUser;

import java.util.function.IntFunction;

public final class ObjectArrayFactory implements IntFunction {
    public final int switching_field;

    public ObjectArrayFactory(int i) {
        this.switching_field = i;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        switch (this.switching_field) {
            case 0:
                return new String[i];
            case 1:
                return new PackageUser[i];
            default:
                return new String[i];
        }
    }
}
