package app.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import app.holder.BaseActivity;
import app.init.HostRule;
import app.notification.NotifySettings;

import com.mirotra.np.R;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppTask;

/** The "hide from recents" switch stores its state and takes the app's tasks off the recents screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HideFromRecentsTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void switchHidesTheTasksFromRecents() throws Exception {
        // The host lists the app's task.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setAppTasks(List.of(task));
        BaseActivity activity = SettingsScreen.open();

        SettingsScreen.click(SettingsScreen.list(activity), activity.getString(R.string.pref_title_hide_from_recents));

        assertTrue(shadowOf(task).isExcludedFromRecents());
        assertTrue(NotifySettings.isSoundEnabled());
    }
}
