/*
 * Dialog click listener whose onClick ignores both the dialog and the button and does nothing.
 */
package app.model.webhook;

import android.content.DialogInterface;

public final class NoOpDialogListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
