package app.purchase;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Filters of the purchase streams. Kind 18 passes a purchase state only while it is valid, so
 * the purchase row acts on the first valid state.
 */
public final class PurchaseFilter implements Predicate {
    public final int kind;

    public PurchaseFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            default:
                return (Boolean) obj;
        }
    }
}
