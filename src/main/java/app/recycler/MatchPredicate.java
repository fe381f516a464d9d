package app.recycler;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Matches the items equal to the captured value (for kind 7, the PackageUser being added to a
 * selection).
 */
public final class MatchPredicate implements Predicate {
    public final int kind;
    public final Object value;

    public MatchPredicate(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            default:
                return Objects.equals(this.value, obj);
        }
    }
}
