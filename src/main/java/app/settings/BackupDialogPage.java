/*
 * Shows a dialog offering backup or restore, and applies a restored rule configuration. The dialog
 * is built with null button handlers, and after show() the positive and negative buttons get their
 * own click listeners, both tied to this page. setBackupModel hands every rule of the model to a
 * per-rule consumer that shares one counter, then acts on the RuleFilterFragment component if it
 * is present.
 */
package app.settings;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.lifecycle.StopActionConsumer;
import app.notification.RuleManager;
import app.notification2.TaggedConsumer;
import app.rule2.RuleConfig;
import app.rules.ui.SwitchClickListener;
import app.ui.binding.ActionClickListener;
import app.widget.BlurAlertDialogBuilder;

import com.mirotra.np.R;


import java.util.concurrent.atomic.AtomicInteger;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;

public final class BackupDialogPage extends ManagedComponent {

    /**
     * Assigned only by showBackupDialog, so it is null until that method has run.
     */
    public androidx.appcompat.app.AlertDialog dialog;

    public BackupDialogPage(BaseActivity activity) {
        super(activity);

    }

    public final void showBackupDialog() {
        BlurAlertDialogBuilder builder = new BlurAlertDialogBuilder(host);
        builder.setTitle(R.string.dialog_title_backup_description);
        builder.setMessage(R.string.dialog_message_backup_description);

        builder.setPositiveButton(R.string.btn_backup_backup, null);
        builder.setNegativeButton(R.string.btn_backup_restore, null);
        builder.setNeutralButton(android.R.string.cancel, null);
        DialogDismissListener listener = new DialogDismissListener(this);
        builder.setOnDismissListener(listener);

        // getButton only returns the buttons once the dialog is shown, so the listeners must be
        // attached after show().
        dialog = builder.show();
        // A listener set directly on the Button replaces the dialog's default handler, so a click
        // does not dismiss the dialog by itself.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(3, this));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new SwitchClickListener(3, this));
    }

    public final void setBackupModel(RuleConfig backupModel) {
        if (backupModel == null) {
            throw new NullPointerException("backupModel is null!");
        }
        // The counter starts at the id of a newly created rule, and the same instance is passed to
        // the consumer for each rule.
        AtomicInteger nextId = new AtomicInteger(RuleManager.INSTANCE.createRule().id);
        backupModel.rules.stream().forEach(new TaggedConsumer(2, nextId));
        // Runs only when a RuleFilterFragment component is found; otherwise nothing more happens.
        findComponent(RuleFilterFragment.class).ifPresent(new StopActionConsumer(3));
    }


    @Override
    public final int layoutId() {
        return 0;
    }
}
