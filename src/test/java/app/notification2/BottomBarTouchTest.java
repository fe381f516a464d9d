package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.init.HostRule;
import app.settings.MainTabsFragment;
import app.settings.NavigationScreen;
import app.settings.SearchViewModel;
import app.ui.binding2.MainLayoutBinding;

import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A finger on the main screen's bottom bar: a touch on a tab, dispatched through the window at the tab's centre on a
 * phone's screen, opens its page. Rules and Analytics show beside the round button at rest; Settings slides in as
 * the drawer opens. At rest the round button sits between Rules and Analytics, and a touch on it opens the search.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomBarTouchTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void aTouchOnEachTabOpensItsPage() throws Exception {
        HostRule.installedNow();
        MainActivity main = (MainActivity) Screens.launchMain();
        NavigationScreen navigation = main.bindingRegistry.findComponentOrNull(NavigationScreen.class);
        MainTabsFragment tabs = main.bindingRegistry.findComponentOrNull(MainTabsFragment.class);

        View button = main.bindingRegistry.findBindingOfType(MainLayoutBinding.class).backButton;
        float rules = centreX(Screens.find(Screens.layout(main), "Rules"));
        float analytics = centreX(Screens.find(main.getWindow().getDecorView(), "Analytics"));
        assertTrue(rules + " < " + centreX(button) + " < " + analytics, rules < centreX(button) && centreX(button) < analytics);

        String[] labels = {"Analytics", "Settings", "Rules"};
        int[] menus = {R.id.menu_analytics, R.id.menu_settings, R.id.menu_rules};
        for (int i = 0; i < labels.length; i++) {
            touch(main, (View) Screens.find(Screens.layout(main), labels[i]).getParent());
            assertEquals(labels[i], menus[i], navigation.selectedMenu);
            assertEquals(labels[i], new int[]{1, 2, 0}[i], tabs.viewPager.getCurrentItem());
        }
        // Back closes the drawer; the round button, back in the middle, opens the search.
        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.layout(main);
        touch(main, button);
        SearchViewModel search = main.bindingRegistry.findComponentOrNull(SearchViewModel.class);
        assertTrue(String.valueOf(search.progress.get()), search.progress.get() >= 5F);
    }

    private static float centreX(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0] + view.getWidth() / 2f;
    }

    /** A finger down and up at the view's centre on the screen, through the window. */
    static void touch(Activity activity, View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, SystemClock.uptimeMillis(), action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        Screens.idle();
    }
}
