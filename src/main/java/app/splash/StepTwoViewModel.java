package app.splash;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;

/**
 * The onboarding step that grants notification access, which the app needs to record anything.
 * state: 0 not asked yet, 1 granted, 2 asked and still not granted. The click opens the system's
 * notification access page; refresh checks the grant again (on each resume).
 */
public final class StepTwoViewModel extends ManagedComponent {
    public static final int STATE_PENDING = 0;
    public static final int STATE_GRANTED = 1;
    public static final int STATE_ERROR = 2;

    public final BaseActivity activity;
    public int state;
    public boolean asked;
    public final View.OnClickListener clickListener = view -> openAccessSettings();

    public StepTwoViewModel(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final int layoutId() {
        return 3;
    }

    public final void openAccessSettings() {
        asked = true;
        activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }

    /** Whether the system lists this app among the enabled notification listeners. */
    public final boolean isGranted() {
        return NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.getPackageName());
    }

    public final void refresh() {
        int next = isGranted() ? STATE_GRANTED : asked ? STATE_ERROR : STATE_PENDING;
        if (next != state) {
            state = next;
            notifyPropertyChanged(68);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        refresh();
    }
}
