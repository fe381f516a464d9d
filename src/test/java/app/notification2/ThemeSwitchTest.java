package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.init.HostRule;
import app.notification.NotifySettings;

import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Choosing the dark muted theme on the theme page switches the app to night mode with muted colours. */
@RunWith(RobolectricTestRunner.class)
public class ThemeSwitchTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void choosingDarkMutedSwitchesToNightModeWithMutedColours() throws Exception {
        ShadowChoreographer.setPaused(true);
        ThemeSwitchActivity activity = Robolectric.buildActivity(ThemeSwitchActivity.class).setup().get();
        idle();
        View darkRow = (View) Screens.find(activity.getWindow().getDecorView(), activity.getString(R.string.theme_dark_muted)).getParent();

        // The choice is applied on the click; the activity's recreation with the new theme is left queued.
        darkRow.performClick();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(NotifySettings.isLegacyFlag());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
