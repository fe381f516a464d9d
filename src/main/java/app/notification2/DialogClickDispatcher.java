/*
 * Dialog click listener whose kind chooses the action for a given target. Kind 0 opens this app's
 * settings page, 1 closes the activity through ActivityFinisher, 2 sends an enabled state, and 3
 * opens the app detail screen and finishes the host. Any other kind finishes the host's affinity.
 * The clicked button index is never read.
 */
package app.notification2;

import android.content.Context;
import android.content.DialogInterface;

import app.lifecycle.ManagedComponent;
import app.notification.ml.ActivityFinisher;
import app.notify.ForegroundController;
import app.settings.SettingsFragment;
import app.settings.SyncPanel;

import com.mirotra.base.util.SettingsLauncher;
import com.mirotra.base.util.UriUtils;
import com.mirotra.base.util.UserHandles;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object target;

    public DialogClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                Context dndPromptActivity = (DndPromptActivity) this.target;
                // The current user handle's hashCode is passed as the user argument.
                SettingsLauncher.openAppSettings(dndPromptActivity, dndPromptActivity.getPackageName(), UserHandles.getCurrentUserHandle(dndPromptActivity).hashCode(), null);
                return;
            }
            case 1:
                ActivityFinisher.finishAndClose((app.holder.BaseActivity) this.target);
                return;
            case 2:
                ForegroundController.sendEnabledState(((SettingsFragment) this.target).host, true);
                return;
            case 3: {
                ManagedComponent syncPanel = (SyncPanel) this.target;
                Context context = syncPanel.host;
                UriUtils.openAppDetail(context, context.getPackageName());
                // Finishes only after the app detail screen has been requested.
                syncPanel.host.finish();
                return;
            }
            default: {
                ManagedComponent exitPanel = (ManagedComponent) this.target;
                // finishAffinity also finishes the activities below this one in the task that
                // share its affinity.
                exitPanel.host.finishAffinity();
            }
        }
    }
}
