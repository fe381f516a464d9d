package app.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;

import com.mirotra.base.util.SdkVersion;

/**
 * The onboarding step that lets the app run in the background: completed once the system no longer
 * optimises the app's battery use. The section expands to show its description; its click asks the
 * system to stop optimising the app.
 */
public final class BackgroundRunViewModel extends ManagedComponent {
    public boolean expanded;
    public boolean completed;
    /** The state onResume last read, which androidx.biometric.i_2 kind 15 restores into completed. */
    public boolean savedValue;
    public boolean actionNeeded = true;
    public androidx.biometric.h_2 linkHandler;
    public final View.OnClickListener clickListener = view -> onClick();

    public BackgroundRunViewModel(BaseActivity host) {
        super(host);
    }

    @Override
    public final int layoutId() {
        return 38;
    }

    public final void onClick() {
        if (!completed && !expanded) {
            expanded = true;
            notifyPropertyChanged(111);
            return;
        }
        if (!completed) {
            requestIgnoreBatteryOptimizations();
        }
    }

    /** Opens the system request to let the app run unrestricted in the background. */
    public final void requestIgnoreBatteryOptimizations() {
        if (SdkVersion.isAtLeast(23)) {
            host.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + host.getPackageName())));
        }
    }

    /** Whether the system leaves the app's background work alone. */
    public final boolean isIgnoringOptimizations() {
        if (!SdkVersion.isAtLeast(23)) {
            return true;
        }
        PowerManager power = host.getSystemService(PowerManager.class);
        return power != null && power.isIgnoringBatteryOptimizations(host.getPackageName());
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean ignoring = isIgnoringOptimizations();
        savedValue = ignoring;
        if (ignoring != completed) {
            completed = ignoring;
            actionNeeded = !ignoring;
            if (ignoring) {
                expanded = false;
            }
            notifyPropertiesChanged(112, 113, 111);
        }
    }
}
