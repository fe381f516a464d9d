package app.dialog;

import android.app.Dialog;

/**
 * Holds a dialog that is shown on an event (app.binding2.ActionConsumer kind 7).
 */
public final class DialogController {
    public Dialog dialog;
}
