package app.settings;

import app.lifecycle.ManagedComponent;
import app.prefs.items.SwitchGroup;
import app.notification.NotifySettings;
import app.strings.StringDecoder;
import com.mirotra.base.util.ComponentSwitch;

/**
 * Stores the switch state as a preference, then enables or disables the component through
 * ComponentSwitch to match it.
 */
public final class KeepAliveToggleListener implements SwitchGroup.Listener {
    public final SettingsFragment owner;

    @Override
    public final void onChanged(SwitchGroup switchGroup, boolean checked) {
        ManagedComponent owner = this.owner;
        // The preference is written before the component switches, for both on and off.
        // Under the key NotifySettings.isSoundEnabled reads (the switch's state in SettingsFragment, and
        // BaseActivity's check before it finishes the tasks): the stand-in makes a token per number.
        NotifySettings.prefs().putBoolean(app.state.AppUtils.decrypt(-9348437928888L), checked);
        if (checked) {
            ComponentSwitch.enable(owner.host);
        } else {
            ComponentSwitch.disable(owner.host);
        }
    }

    public KeepAliveToggleListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }
}
