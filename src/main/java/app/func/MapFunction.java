package app.func;

import io.reactivex.rxjava3.functions.Function;

/**
 * One mapper for several kinds; obj's type depends on kind.
 */
public final class MapFunction implements Function {
    public final int kind;

    public MapFunction(int kind) {
        this.kind = kind;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 16:
                // IgnoredAppsFragment: the list ItemGroupsCallable loads is emitted group by group.
                return (Iterable) obj;
            default:
                // Kind 13 (SettingsFragment's tab property 324) has no body that its caller shows.
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
