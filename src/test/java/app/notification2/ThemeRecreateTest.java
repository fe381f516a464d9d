package app.notification2;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import app.init.HostRule;
import app.settings.NavigationScreen;
import app.settings.ProgressPage;

import com.mirotra.base.util.ExceptionUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/** A theme change recreates the main screen: the old one stops and is destroyed without a fault, and a new one is built from its state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeRecreateTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void mainScreenComesBackAfterTheRecreate() throws Exception {
        List<Throwable> reported = new CopyOnWriteArrayList<>();
        ExceptionUtil.listeners.add(reported::add);
        HostRule.installedNow();
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Screens.idle();

        // What AppCompatDelegate.setDefaultNightMode does to a started activity: it stops, keeps its state and is
        // destroyed, and a new one is made from that state.
        ProgressPage stopped = controller.get().bindingRegistry.findComponentOrNull(ProgressPage.class);
        controller.pause().stop();
        Screens.idle();
        // The page's accent colour, which its tick sets from the start to the pause, is a colour (not 0).
        assertNotEquals(0, stopped.lastIndex);
        Bundle state = new Bundle();
        controller.saveInstanceState(state).destroy();
        Screens.idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup(state).get();
        Screens.layout(main);

        assertNotNull(main.bindingRegistry.findComponentOrNull(NavigationScreen.class));
        assertTrue(reported.toString(), reported.stream().noneMatch(UnsupportedOperationException.class::isInstance));
    }
}
