package app.list;

import java.util.function.Predicate;

/** A predicate over list items picked by kind; no kind is worked out yet. */
public final class ItemFilter implements Predicate {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        throw new UnsupportedOperationException("kind " + kind);
    }
}
