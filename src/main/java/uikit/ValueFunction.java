package uikit;

import java.util.function.BooleanSupplier;

/**
 * Initial value of a settings toggle, picked by kind (see ListenerBinding). Kind 14 is
 * NotificationFragment's rate-limit switch; it reads a hidden preference key that its callers do
 * not show (its writer, androidx.transition.n_2 kind 8, is not known either), so it fails.
 */
public final class ValueFunction implements BooleanSupplier {
    public final int kind;

    public ValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean getAsBoolean() {
        throw new UnsupportedOperationException("kind " + kind);
    }
}
