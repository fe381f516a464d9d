/*
 * Filter for the notifyBoolean stream and for the static MmkvPreferences.onKeyChanged: each tested
 * ChangeListener gets onCleared and passes, then reaches ListenerDispatch.
 */
package app.core;

import java.util.function.Predicate;

public final class ChangeFilter implements Predicate {
    public final int mode;

    @Override
    public final boolean test(Object obj) {
        // The mode changes nothing here; any value calls onCleared and returns true.
        switch (this.mode) {
            case 0:
                ((MmkvPreferences.ChangeListener) obj).onCleared();
                return true;
            default:
                ((MmkvPreferences.ChangeListener) obj).onCleared();
                return true;
        }
    }

    public ChangeFilter(String str, int i) {
        this.mode = i;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.mode) {
            case 0:
            default:
                return Predicate.super.and(predicate);
        }
    }

    /**
     * The inherited negate still calls this test, so onCleared runs and the negated result is
     * always false.
     */
    @Override
    public final Predicate negate() {
        switch (this.mode) {
            case 0:
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.mode) {
            case 0:
            default:
                return Predicate.super.or(predicate);
        }
    }
}
