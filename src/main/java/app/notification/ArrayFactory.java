/*
 * Array generator for stream toArray calls: kind 0 builds a Rule array of the requested length,
 * and any other kind builds a PackageUser array.
 */
package app.notification;

import app.model.PackageUser;
import app.rule2.Rule;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
    public final int kind;

    public ArrayFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(int i) {
        switch (this.kind) {
            case 0:
                return new Rule[i];
            default:
                return new PackageUser[i];
        }
    }
}
