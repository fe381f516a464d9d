package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.holder.BaseActivity;
import app.init.HostRule;

import com.mirotra.np.ActivityRoutes;
import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** In Chinese, on an install not from the Play Store, the settings' privacy policy row opens the privacy page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh")
public class PrivacyPageTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void privacyRowOpensThePrivacyPage() throws Exception {
        BaseActivity activity = SettingsScreen.open();
        shadowOf(activity).clearNextStartedActivities();

        SettingsScreen.click(SettingsScreen.list(activity), activity.getString(R.string.zh_privacy));

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityRoutes.SettingsDetailActivity.class.getName(), page.getComponent().getClassName());
        BaseActivity privacy = Robolectric.buildActivity(ActivityRoutes.SettingsDetailActivity.class, page).setup().get();
        assertNotNull(SettingsScreen.find(privacy.getWindow().getDecorView(), privacy.getString(R.string.zh_privacy)));
    }
}
