package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.holder.BaseActivity;
import app.init.HostRule;
import app.notification2.Screens;

import com.mirotra.np.ActivityRoutes;
import com.mirotra.np.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * In Chinese, on an install not from the Play Store, the settings' privacy policy row opens the privacy page, which
 * reads the privacy text, and its Done button closes it.
 */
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
        View root = privacy.getWindow().getDecorView();
        assertNotNull(SettingsScreen.find(root, privacy.getString(R.string.zh_privacy_detail)));
        Screens.first(root, FloatingActionButton.class).performClick();
        assertTrue(privacy.isFinishing());
    }
}
