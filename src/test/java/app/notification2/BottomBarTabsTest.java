package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import app.init.HostRule;
import app.notification.RuleManager;
import app.rule2.Rule;
import app.settings.MainTabsFragment;
import app.settings.NavigationScreen;
import app.settings.RulesPage;

import autodispose2.OutsideScopeException;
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

/**
 * Tapping the main screen's bottom-bar tabs shows each tab's page with its contents (Settings its rows, Rules the
 * saved rule's card); the bar's menu state follows, and the launch reports no fault (the drawer lock's
 * click stream is bound once its view is attached).
 */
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
        Rule rule = RuleManager.INSTANCE.createRule();
        rule.description = "Mute game offers";
        rule.actions = new Rule.RuleAction[] {new Rule.RuleAction()};
        RuleManager.INSTANCE.saveRule(rule, true);
        MainActivity main = (MainActivity) Screens.launchMain();
        NavigationScreen navigation = main.bindingRegistry.findComponentOrNull(NavigationScreen.class);
        MainTabsFragment tabs = main.bindingRegistry.findComponentOrNull(MainTabsFragment.class);

        // Each tab's click, as the tab bar binds it on the tab.
        CardItem[] tabItems = {tabs.analyticsTab, tabs.settingsTab, tabs.rulesTab};
        int[] menus = {R.id.menu_analytics, R.id.menu_settings, R.id.menu_rules};
        String[] shown = {null, main.getString(R.string.pref_title_theme), "Mute game offers"};
        for (int i = 0; i < menus.length; i++) {
            tabItems[i].clickListener.onClick(main.getWindow().getDecorView());
            View root = Screens.layout(main);
            assertEquals(menus[i], navigation.selectedMenu);
            assertEquals(new int[]{1, 2, 0}[i], tabs.viewPager.getCurrentItem());
            // A new install's Rules page opens on its AI page (RulesPage.enhanceFlag); the rules list is its first page.
            if (menus[i] == R.id.menu_rules) {
                RulesPage.showMenu(0);
                root = Screens.layout(main);
            }
            if (shown[i] != null) assertOnScreen(root, shown[i]);
        }
        assertTrue(reported.toString(), reported.stream().noneMatch(e -> e instanceof UnsupportedOperationException
                || e instanceof OutsideScopeException));
    }

    /** A shown, laid-out text on the phone's screen. */
    private static void assertOnScreen(View root, String text) throws InterruptedException {
        // Frames as a phone draws them: a pager's scroll moves on as it is drawn, and the next one may start then.
        for (int i = 0; i < 3; i++) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            Screens.idle();
        }
        TextView view = Screens.find(root, text);
        assertNotNull(Screens.tree(root), view);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        assertTrue(text + " at " + at[0] + "," + at[1] + "\n" + Screens.tree(root), view.isShown()
                && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
    }
}
