package app.func;

import com.android.billingclient.api.Purchase;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

/**
 * kind selects the test. Kind 21 keeps what the subscription query found: a purchased purchase
 * (state 1), or a list holding at least one.
 */
public final class SelectorFunction implements Predicate {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 21:
                if (obj instanceof List) {
                    for (Object item : (List) obj) {
                        if (test(item)) {
                            return true;
                        }
                    }
                    return false;
                }
                return ((Purchase) obj).b() == 1;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
