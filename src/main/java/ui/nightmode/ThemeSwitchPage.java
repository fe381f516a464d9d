/*
 * Keeps a primary and secondary color pair for a theme page and animates both between light and
 * dark values. onCreateScope picks the four colors: system accent colors from API 31, fixed app
 * colors below it. It sets the starting pair from z_2.M and gives the nightSwitch animation a
 * listener that blends both pairs and calls notifyChange. onEvent then moves the animation to
 * position 1 or 0, depending on z_2.M.
 */
package ui.nightmode;

import androidx.activity.z_2;

import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

import animation2.Animation;
import androidx.core.content.ContextCompat;
import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.callback.ActivityListener;

public final class ThemeSwitchPage extends ManagedComponent implements ActivityListener {

    public int primaryColor;

    public int secondaryColor;

    public Animation nightSwitch;

    public ThemeSwitchPage(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void onCreateScope() {
        super.onCreateScope();

        final int lightPrimary = ContextCompat.getColor(host,
                SdkVersion.isAtLeast(31) ?
                        android.R.color.system_accent1_10 : R.color.grey_100);
        final int darkPrimary = ContextCompat.getColor(host,
                SdkVersion.isAtLeast(31) ?
                        R.color.color_system_accent1_980 : R.color.black);
        final int lightSecondary = ContextCompat.getColor(host,
                SdkVersion.isAtLeast(31) ?
                        android.R.color.system_accent1_600 : R.color.black_primary_text);
        final int darkSecondary = ContextCompat.getColor(host,
                SdkVersion.isAtLeast(31) ?
                        android.R.color.system_accent1_200 : R.color.white_primary_text);

        // The colors are assigned directly here, so they are set before any progress callback
        // runs.
        final boolean nightMode = z_2.M(host);
        this.primaryColor = nightMode ? darkPrimary : lightPrimary;
        this.secondaryColor = nightMode ? darkSecondary : lightSecondary;

        this.nightSwitch = (Animation)
                host.lifecycleHelper.childSource.get(R.id.a_theme_activity_night_switch);
        this.nightSwitch.setDuration(600);
        this.nightSwitch.addListener(new Animation.AnimationListener() {
            @Override
            public void onProgress(float value) {
                // Each progress callback blends light toward dark for both pairs, then
                // notifyChange republishes them.
                primaryColor = nightSwitch.blendArgb(lightPrimary, darkPrimary);
                secondaryColor = nightSwitch.blendArgb(lightSecondary, darkSecondary);
                notifyChange();
            }
        });
        // Starts the animation at 1 when z_2.M is true and at 0 otherwise, matching the colors
        // assigned above.
        this.nightSwitch.setFraction(nightMode ? 1 : 0);
    }

    @Override
    public void onEvent() {
        final boolean nightMode = z_2.M(host);
        this.nightSwitch.setPosition(nightMode ? 1 : 0);
    }

    @Override
    public int layoutId() {
        return 375;
    }
}
