package app.compat;

import java.util.List;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Kind 1 lets through the item lists that hold at least one item (ItemAdapter.ItemStreamMapper
 * drops empty ones before they are flattened).
 */
public final class ListFilter implements Predicate {
    public final int kind;

    public ListFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            default:
                return !((List) obj).isEmpty();
        }
    }
}
