package app.init;

import io.reactivex.rxjava3.functions.Cancellable;

/**
 * Implements Cancellable with a cancel() that has no effect.
 */
public final class CancelHandler implements Cancellable {
    @Override
    public final void cancel() {
        // Nothing to release.
    }
}
