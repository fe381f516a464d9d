/*
 * Dialog dismiss listener that finishes its DndPromptActivity, whichever way the dialog was
 * closed.
 */
package app.notification2;

import android.content.DialogInterface;

public final class FinishOnDismiss implements DialogInterface.OnDismissListener {
    public final DndPromptActivity activity;

    public FinishOnDismiss(DndPromptActivity dndPromptActivity) {
        this.activity = dndPromptActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
