package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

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

/**
 * Choosing "time" in the theme page's auto switch menu switches night mode by the time of day; choosing the dark muted
 * theme there switches the app to night mode with muted colours.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeSwitchTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void choosingTimeThenDarkMutedSwitchesTheNightMode() throws Exception {
        ShadowChoreographer.setPaused(true);
        ThemeSwitchActivity activity = Robolectric.buildActivity(ThemeSwitchActivity.class).setup().get();
        idle();
        // The page's auto switch line shows the stored option (following the system at first) and opens the options
        // menu; choosing "time" there stores and applies that night mode.
        Screens.find(activity.getWindow().getDecorView(), activity.getString(R.string.option_auto_switch_system)).performClick();
        idle();
        ListView options = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        int position = 1;
        assertEquals(activity.getString(R.string.option_auto_switch_time),
                ((MenuItem) options.getAdapter().getItem(position)).getTitle().toString());

        options.performItemClick(null, position, options.getAdapter().getItemId(position));

        assertEquals(AppCompatDelegate.MODE_NIGHT_AUTO_TIME, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_AUTO_TIME, NotifySettings.getStoredSortOrder());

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
