/*
 * Action that runs at most one outcome of an undo snackbar, because the AtomicBoolean lets only
 * the first run() act, even across threads. If the snackbar's dismissed flag is set, the flag is
 * cleared and onUndo runs, with haptic feedback on SDK 27 and above; otherwise onDismiss runs.
 * Either callback may be null and is then skipped.
 */
package app.settings;

import io.reactivex.rxjava3.functions.Action;

import com.mirotra.base.util.SdkVersion;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SnackBarUndoAction implements Action {
    public final UndoSnackBarFragment snackBar;

    public final AtomicBoolean undone;

    public final Runnable onUndo;

    public final Runnable onDismiss;

    public SnackBarUndoAction(UndoSnackBarFragment snackBar, AtomicBoolean undone, Runnable onUndo, androidx.activity.e_2 onDismiss) {
        this.snackBar = snackBar;
        this.undone = undone;
        this.onUndo = onUndo;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void run() {
        UndoSnackBarFragment snackBar = this.snackBar;
        AtomicBoolean undone = this.undone;
        Runnable onUndo = this.onUndo;
        Runnable onDismiss = this.onDismiss;
        if (!undone.getAndSet(true)) {
            if (snackBar.dismissed) {
                snackBar.dismissed = false;
                if (onUndo != null) {
                    onUndo.run();
                    if (SdkVersion.isAtLeast(27)) {
                        // Feedback is tied to onUndo having run; with a null onUndo there is none.
                        snackBar.getBinding().e.performHapticFeedback(7);
                    }
                }
            } else if (onDismiss != null) {
                onDismiss.run();
            }
        }
    }
}
