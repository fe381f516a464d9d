/*
 * Shows a blurred dialog that cannot be cancelled. Its positive button opens this app's settings
 * through DialogClickDispatcher kind 0, and any dismissal, whichever button caused it, finishes
 * the activity through FinishOnDismiss.
 */
package app.notification2;

import android.annotation.SuppressLint;
import android.os.Bundle;


import app.widget.BlurAlertDialogBuilder;

import com.mirotra.np.R;
import androidx.appcompat.app.AlertDialog;

@SuppressLint("Registered")
public class DndPromptActivity extends app.holder.BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AlertDialog.Builder builder = new BlurAlertDialogBuilder(this);
        builder.setTitle(R.string.title_dnd_setting);
        builder.setMessage(R.string.message_dnd_setting);
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(R.string.btn_settings_dnd_open_app, new DialogClickDispatcher(0, this));
        // Back and outside taps are ignored, so only a button click dismisses the dialog.
        builder.setCancelable(false);
        builder.setOnDismissListener(new FinishOnDismiss(this));
        builder.show();
    }
}
