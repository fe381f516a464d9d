/*
 * Finishes a successful backup or restore. The owner's dialog is dismissed if one is still open,
 * then a success toast is shown on the owner's host. Mode 0 uses the backup message and every
 * other mode the restore message.
 */
package app.settings;

import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

import io.reactivex.rxjava3.functions.Consumer;

public final class BackupRestoreSuccessConsumer implements Consumer {
    public final int mode;
    public final BackupDialogPage owner;

    public BackupRestoreSuccessConsumer(BackupDialogPage owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0: {
                BackupDialogPage owner = this.owner;
                Boolean result = (Boolean) value;
                androidx.appcompat.app.AppCompatDialog dialog = owner.dialog;
                // The dialog is null once DialogDismissListener has cleared it, so a dialog the
                // user already closed is not dismissed a second time.
                if (dialog != null) dialog.dismiss();
                MessageHelper.showMessage(owner.host, R.string.toast_backup_success);
                return;
            }
            default: {
                BackupDialogPage owner = this.owner;
                Boolean result = (Boolean) value;
                androidx.appcompat.app.AppCompatDialog dialog = owner.dialog;
                if (dialog != null) dialog.dismiss();
                MessageHelper.showMessage(owner.host, R.string.toast_restore_success);
                return;
            }
        }
    }
}
