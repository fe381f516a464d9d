package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.init.HostRule;
import app.settings.NavigationScreen;

import autodispose2.OutsideScopeException;
import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.np.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * With the main screen alive, picking 'Dark, muted' and then 'Light, muted' on the theme page recreates
 * both; neither that nor the next launch reports a fault, and the timeline and the tabs work after it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemePickRelaunchTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void mutedThemesThenALaunchReportNoScopeError() throws Exception {
        List<Throwable> reported = new CopyOnWriteArrayList<>();
        ExceptionUtil.listeners.add(reported::add);
        HostRule.installedNow();
        Screens.launchMain();
        ThemeSwitchActivity page = Screens.launch(ThemeSwitchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ThemeSwitchActivity.class));
        for (int theme : new int[] {R.string.theme_dark_muted, R.string.theme_light_muted}) {
            ((View) Screens.find(Screens.layout(page), page.getString(theme)).getParent()).performClick();
            try {
                Screens.idle();
            } catch (NullPointerException focus) {
                // Robolectric's recreate gives the new window the focus, which needs a first frame (as in TabRecreateTest).
                if (!"windowFocusChanged".equals(focus.getStackTrace()[1].getMethodName())) throw focus;
            }
        }
        Screens.install("com.example.chat", "Chat");
        Screens.post(Screens.listener(), "com.example.chat", 7, "Lunch at noon", "See you at the usual place");
        MainActivity main = (MainActivity) Screens.launchMain();

        assertTrue(reported.toString(), reported.stream().noneMatch(OutsideScopeException.class::isInstance));
        assertNotNull(Screens.tree(Screens.layout(main)), Screens.find(main.getWindow().getDecorView(), "Lunch at noon"));
        ((View) Screens.find(main.getWindow().getDecorView(), "Rules").getParent()).performClick();
        Screens.layout(main);
        assertEquals(R.id.menu_rules, main.bindingRegistry.findComponentOrNull(NavigationScreen.class).selectedMenu);
    }
}
