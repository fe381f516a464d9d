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
            case 6:
                // SortPagerFragment: a change of the day key only has to reach the title update,
                // which reads the key itself, so the value passes unchanged.
                return obj;
            case 13:
                // SettingsFragment: a change of the tab property 324 only has to reach the
                // combineLatest that rebuilds the preference list, so the id passes unchanged.
                return obj;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
