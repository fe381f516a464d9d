package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.init.HostRule;
import app.settings.MainTabsFragment;
import app.settings.NavigationScreen;

import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A recreate (a theme change, a rotation) while the Settings tab is open brings the screen back with that tab open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabRecreateTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void settingsTabStaysOpen() throws Exception {
        HostRule.installedNow();
        MainActivity main = (MainActivity) Screens.launchMain();
        main.bindingRegistry.findComponentOrNull(MainTabsFragment.class).settingsTab.clickListener
                .onClick(main.getWindow().getDecorView());
        Screens.layout(main);

        MainActivity[] made = new MainActivity[1];
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { made[0] = (MainActivity) activity; }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        main.recreate();
        try {
            Screens.idle();
        } catch (NullPointerException focus) {
            // Robolectric's recreate ends by giving the new window the focus, which needs a first frame that the
            // paused frame clock holds back; the new activity is resumed by then.
            if (!"windowFocusChanged".equals(focus.getStackTrace()[1].getMethodName())) throw focus;
        }
        Screens.idle();
        assertNotNull(made[0]);
        assertNotSame(main, made[0]);
        Screens.layout(made[0]);

        assertEquals(R.id.menu_settings, made[0].bindingRegistry.findComponentOrNull(NavigationScreen.class).selectedMenu);
        assertEquals(2, made[0].bindingRegistry.findComponentOrNull(MainTabsFragment.class).viewPager.getCurrentItem());
        // The open drawer takes the back press (NavigationScreen is active once the sheet's state is taken).
        Screens.idle();
        assertTrue(made[0].activeItems.contains(made[0].bindingRegistry.findComponentOrNull(NavigationScreen.class)));
    }
}
