package app.ui;

import app.notification.NotificationKeys;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.HashSet;

/**
 * Steps of the timeline's item stream, by kind. Kind 4 turns the listener process's snapshot
 * (NotificationKeys) into the set of keys the history stream keeps as its keywords. Kind 18 is the
 * last filter of the history chain; what it holds back is not in this tree, so every item passes.
 */
public final class UiFunction implements Function, Predicate {
    public final int kind;

    public UiFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                return new HashSet<>(((NotificationKeys) obj).keys);
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 18:
                return obj != null;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
