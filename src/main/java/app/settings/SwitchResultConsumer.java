package app.settings;

import app.notification.NotifySettings;
import app.prefs.items.SwitchGroup;
import app.state.AppUtils;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the answer of the biometric check that guards the biometric-lock switch: when it passed,
 * the switch's new state is stored under the key NotifySettings.isEnabledFlag reads; when it failed
 * or was cancelled (false), the switch goes back to its former state.
 */
public final class SwitchResultConsumer implements Consumer {
    public final SwitchGroup switchGroup;
    public final boolean checked;

    public SwitchResultConsumer(SwitchGroup switchGroup, boolean checked) {
        this.switchGroup = switchGroup;
        this.checked = checked;
    }

    @Override
    public final void accept(Object obj) {
        if (Boolean.TRUE.equals(obj)) {
            NotifySettings.prefs().putBoolean(AppUtils.decrypt(-9193819106232L), this.checked);
        } else {
            this.switchGroup.setChecked(!this.checked);
        }
    }
}
