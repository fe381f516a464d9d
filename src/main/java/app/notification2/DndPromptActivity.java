package app.notification2;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;

import app.widget.BlurAlertDialogBuilder;

import com.mirotra.np.R;

/**
 * Exists only to show the do-not-disturb prompt dialog, and finishes when that dialog is
 * dismissed.
 */
@SuppressLint("Registered")
public class DndPromptActivity extends app.holder.BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        androidx.appcompat.app.g.a_2 builder = new BlurAlertDialogBuilder(this);
        builder.g(R.string.title_dnd_setting);
        builder.c(R.string.message_dnd_setting);
        // Cancel has no listener of its own; dismissal still finishes the activity through
        // FinishOnDismiss.
        builder.d(android.R.string.cancel, null);
        builder.f(R.string.btn_settings_dnd_open_app, new DialogClickDispatcher(0, this));
        AlertController.b_2 params = builder.a;
        params.m = false;
        params.n = new FinishOnDismiss(this);
        builder.i();
    }
}
