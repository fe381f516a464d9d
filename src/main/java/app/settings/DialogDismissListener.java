/*
 * Clears the backup page's dialog reference when the dialog is dismissed, so
 * BackupRestoreSuccessConsumer finds null and skips its own dismiss.
 */
package app.settings;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BackupDialogPage backupDialog;

    public DialogDismissListener(BackupDialogPage backupDialog) {
        this.backupDialog = backupDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.backupDialog.dialog = null;
    }
}
