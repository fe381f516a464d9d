package uikit;

import app.notification.NotifySettings;

import java.util.function.BooleanSupplier;

/**
 * Initial value of a settings toggle, picked by kind (see ListenerBinding). Kind 14 is
 * NotificationFragment's switch of the undo notification (its writer is androidx.transition.n_2
 * kind 8).
 */
public final class ValueFunction implements BooleanSupplier {
    public final int kind;

    public ValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean getAsBoolean() {
        switch (kind) {
            case 14:
                // The key UndoNotifier.showUndoIfNeeded reads.
                return NotifySettings.isGroupingEnabled();
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
