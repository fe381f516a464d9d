package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.holder.BaseActivity;
import app.init.AppCenterSetup;
import app.init.HostRule;
import app.main.MainApplication;

import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** With the usage data consent given, the settings switch asks, then stops App Center's analytics and crash reports. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UsageDataConsentTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void switchingUsageDataOffStopsAppCenter() throws Exception {
        // The consent was given: App Center runs, as MainApplication starts it.
        AppCenterSetup.startAppCenter((MainApplication) RuntimeEnvironment.getApplication());
        assertTrue(AppCenterSetup.isAppCenterStarted());
        BaseActivity activity = SettingsScreen.open();

        SettingsScreen.click(SettingsScreen.list(activity), activity.getString(R.string.pref_title_analytics));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SettingsScreen.idle();

        assertFalse(AppCenterSetup.isAppCenterStarted());
    }
}
