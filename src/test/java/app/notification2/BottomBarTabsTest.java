package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.init.HostRule;
import app.settings.MainTabsFragment;
import app.settings.NavigationScreen;

import com.mirotra.base.util.ExceptionUtil;
import item.CardItem;
import com.mirotra.np.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Tapping the main screen's bottom-bar tabs shows each tab's page; the bar's menu state follows without a fault. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BottomBarTabsTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void eachTabShowsItsPage() throws Exception {
        List<Throwable> reported = new CopyOnWriteArrayList<>();
        ExceptionUtil.listeners.add(reported::add);
        HostRule.installedNow();
        MainActivity main = (MainActivity) Screens.launchMain();
        NavigationScreen navigation = main.bindingRegistry.findComponentOrNull(NavigationScreen.class);
        MainTabsFragment tabs = main.bindingRegistry.findComponentOrNull(MainTabsFragment.class);

        // Each tab's click, as the tab bar binds it on the tab.
        CardItem[] tabItems = {tabs.analyticsTab, tabs.settingsTab, tabs.rulesTab};
        int[] menus = {R.id.menu_analytics, R.id.menu_settings, R.id.menu_rules};
        for (int i = 0; i < menus.length; i++) {
            tabItems[i].clickListener.onClick(main.getWindow().getDecorView());
            Screens.layout(main);
            assertEquals(menus[i], navigation.selectedMenu);
            assertEquals(new int[]{1, 2, 0}[i], tabs.viewPager.getCurrentItem());
        }
        assertTrue(reported.toString(), reported.stream().noneMatch(UnsupportedOperationException.class::isInstance));
    }
}
