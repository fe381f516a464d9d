package app.init;

/**
 * Implements jf.d_2 with a cancel() that has no effect.
 */
public final class CancelHandler implements jf.d_2 {
    @Override
    public final void cancel() {
        // Nothing to release.
    }
}
