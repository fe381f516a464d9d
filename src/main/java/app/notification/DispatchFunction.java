package app.notification;

import java.util.function.Function;

import app.filter.AppInfoCache;
import app.ixvorio.IxvoRioFragment;
import app.model.PackageUser;

/**
 * Kind 1 names an app of IxvoRioFragment's scope label: the PackageUser becomes its cached app
 * name, read through the fragment's host. Other kinds have no caller here.
 */
public final class DispatchFunction implements Function<PackageUser, String> {
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final String apply(PackageUser value) {
        switch (this.kind) {
            case 1:
                return AppInfoCache.getCachedAppName(((IxvoRioFragment) this.target).host, value);
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
