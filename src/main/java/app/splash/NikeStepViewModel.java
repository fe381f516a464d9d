package app.splash;

import androidx.core.app.NotificationManagerCompat;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.settings.SettingsClickListener;

/**
 * The onboarding step that has the app's own notifications allowed. done follows the system
 * switch, checked again on each resume; the click opens the app's notification settings.
 */
public final class NikeStepViewModel extends ManagedComponent {
    public boolean done;
    public final SettingsClickListener clickListener;

    public NikeStepViewModel(BaseActivity host) {
        super(host);
        this.clickListener = new SettingsClickListener(1, host, this);
    }

    @Override
    public final int layoutId() {
        return 299;
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean enabled = NotificationManagerCompat.from(host).areNotificationsEnabled();
        if (enabled != done) {
            done = enabled;
            notifyPropertyChanged(14);
        }
    }
}
