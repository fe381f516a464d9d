package app.util;

import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 17 hands a loaded list on as the Iterable a flatMapIterable walks (SearchFilterPage emits
 * the rules one by one).
 */
public final class IndexedFunction implements Function {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default:
                return (Iterable) obj;
        }
    }
}
