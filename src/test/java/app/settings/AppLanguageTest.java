package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import app.holder.BaseActivity;
import app.init.HostRule;

import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** On API 33 and later the settings' language row opens the system's language page for this app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLanguageTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void languageRowOpensTheAppsLanguagePage() throws Exception {
        BaseActivity activity = SettingsScreen.open();
        shadowOf(activity).clearNextStartedActivities();

        SettingsScreen.click(SettingsScreen.list(activity), activity.getString(R.string.pref_title_lan));

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(Settings.ACTION_APP_LOCALE_SETTINGS, page.getAction());
        assertEquals(activity.getPackageName(), page.getData().getSchemeSpecificPart());
    }
}
