package app.lambda;

import java.util.Collection;
import java.util.function.Function;

/**
 * Kind 1 opens a collection as a stream (used to flatten RecyclerView's scroll-listener list).
 */
public final class StreamFunction implements Function {
    public final int kind;

    public StreamFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default:
                return ((Collection) obj).stream();
        }
    }
}
