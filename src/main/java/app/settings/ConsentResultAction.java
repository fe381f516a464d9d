/*
 * Applies the Boolean outcome of a consent step to a switch. False puts the switch back to the
 * opposite of enabled; true leaves it as it is and stores enabled in the NotifySettings
 * preferences.
 */
package app.settings;

import app.notification.NotifySettings;
import app.prefs.items.SwitchGroup;
import app.state.AppUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class ConsentResultAction implements Consumer {

    public final SwitchGroup dialog;
    public final boolean enabled;

    @Override
    public final void accept(Object value) {
        SwitchGroup group = this.dialog;
        boolean enabled = this.enabled;
        // The value must be a non-null Boolean. For example, enabled true with a false result
        // unchecks the switch again.
        if (!((Boolean) value).booleanValue()) {
            group.setChecked(!enabled);
        } else {
            BiometricScreen.lastPromptTime = 0L;
            NotifySettings.prefs().putBoolean(AppUtils.longToString(-9232473811896L), enabled);
        }
    }

    public ConsentResultAction(SwitchGroup group, boolean enabled) {
        this.dialog = group;
        this.enabled = enabled;
    }
}
