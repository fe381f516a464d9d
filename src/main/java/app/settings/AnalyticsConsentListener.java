/*
 * Reacts to the analytics consent switch. Turning it on enables App Center Analytics and Crashes
 * at once. Turning it off only opens a confirmation dialog, and disabling happens only when its
 * positive button is pressed.
 */
package app.settings;

import app.init.DialogClickAction;
import app.lifecycle.ManagedComponent;
import app.prefs.items.SwitchGroup;
import app.widget.BlurAlertDialogBuilder;
import com.mirotra.np.R;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import androidx.appcompat.app.AlertDialog;

public final class AnalyticsConsentListener implements SwitchGroup.Listener {

    public final SettingsFragment fragment;

    @Override
    public final void onChanged(SwitchGroup group, boolean enabled) {
        ManagedComponent component = this.fragment;
        if (enabled) {
            component.getClass();
            Analytics.setEnabled(true);
            Crashes.setEnabled(true);
        } else {
            // The dialog is not cancelable, so it closes only through one of its two buttons. The
            // negative button uses app.init.DialogClickAction, which the single-type import picks
            // over this package's class of the same name.
            AlertDialog.Builder builder = new BlurAlertDialogBuilder(component.host);
            builder.setTitle(R.string.dialog_title_disable_analytics);
            builder.setMessage(R.string.dialog_message_disable_analytics);
            builder.setPositiveButton(17039370, new DisableAnalyticsClickListener());
            builder.setNegativeButton(17039360, new DialogClickAction(2, group));
            builder.setCancelable(false);
            builder.show();
        }
    }

    public AnalyticsConsentListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
