/*
 * Handles an error from a backup or restore run. The error is reported through ExceptionUtil, then
 * a failure toast is shown on the owner's host. Mode 0 picks the backup wording and every other
 * mode picks the restore wording.
 */
package app.settings;

import app.lifecycle.ManagedComponent;
import io.reactivex.rxjava3.functions.Consumer;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

public final class BackupRestoreFailureConsumer implements Consumer {
    public final int mode;
    public final BackupDialogPage owner;

    public BackupRestoreFailureConsumer(BackupDialogPage owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        // The value must be a Throwable; any other type fails the cast before anything is reported
        // or shown.
        switch (this.mode) {
            case 0: {
                ManagedComponent owner = this.owner;
                ExceptionUtil.report((Throwable) value);
                MessageHelper.showMessage(owner.host, R.string.toast_backup_failure);
                return;
            }
            default: {
                ManagedComponent owner = this.owner;
                ExceptionUtil.report((Throwable) value);
                MessageHelper.showMessage(owner.host, R.string.toast_restore_failure);
                return;
            }
        }
    }
}
