package app.list;

import java.util.function.IntFunction;

import app.recycler.ItemAdapter;

/**
 * Maps a position to an adapter's item, by kind. Kind 1 (the timeline's search for a key) returns
 * the item at the position; the other kinds are still open.
 */
public final class AdapterItemFunction implements IntFunction {
    public final Object source;
    public final int kind;

    public AdapterItemFunction(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object apply(int position) {
        switch (this.kind) {
            case 1:
                return ((ItemAdapter) this.source).getItem(position);
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
