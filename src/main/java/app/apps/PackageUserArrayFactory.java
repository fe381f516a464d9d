package app.apps;

import app.model.PackageUser;

import java.util.function.IntFunction;

/**
 * Array generator for Stream.toArray. Kind 1 (RuleSelectionListener, merging rules) makes the
 * PackageUser array of the merged app condition.
 */
public final class PackageUserArrayFactory implements IntFunction {
    public final int kind;

    public PackageUserArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int size) {
        return new PackageUser[size];
    }
}
