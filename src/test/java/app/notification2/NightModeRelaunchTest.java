package app.notification2;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import app.init.HostRule;

import autodispose2.OutsideScopeException;
import com.mirotra.base.util.ExceptionUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A switch to night mode recreates the main screen; a launch from the quick-settings tile's intent before the
 * recreated screen is drawn blurs that screen behind the new one, and neither reports a fault (the drawer lock's
 * click stream is bound once its view is attached).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NightModeRelaunchTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void nightRecreateThenTileLaunchReportsNoScopeError() throws Exception {
        List<Throwable> reported = new CopyOnWriteArrayList<>();
        ExceptionUtil.listeners.add(reported::add);
        HostRule.installedNow();
        Screens.launchMain();

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        try {
            Screens.idle();
        } catch (NullPointerException focus) {
            // Robolectric's recreate ends by giving the new window the focus, which needs a first frame that the
            // paused frame clock holds back; the new activity is resumed by then (as in TabRecreateTest).
            if (!"windowFocusChanged".equals(focus.getStackTrace()[1].getMethodName())) throw focus;
        }
        // The tile's intent (QuickTileService).
        Screens.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        assertTrue(reported.toString(), reported.stream().noneMatch(OutsideScopeException.class::isInstance));
    }
}
