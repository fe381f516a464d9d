package app.ui.binding;

import java.util.function.Predicate;

/** Kind 6: passes the texts that are set (not null). */
public final class TextPredicate implements Predicate {
    public final int kind;

    public TextPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        return (String) obj != null;
    }
}
