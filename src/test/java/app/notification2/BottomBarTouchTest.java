package app.notification2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.init.HostRule;
import app.settings.MainTabsFragment;
import app.settings.NavigationScreen;

import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A finger on the main screen's bottom bar: a touch on a tab, dispatched through the window at the tab's centre on a
 * phone's screen, opens its page. Rules and Analytics show beside the round button at rest; Settings slides in as
 * the drawer opens.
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

        String[] labels = {"Analytics", "Settings", "Rules"};
        int[] menus = {R.id.menu_analytics, R.id.menu_settings, R.id.menu_rules};
        for (int i = 0; i < labels.length; i++) {
            touch(main, (View) Screens.find(Screens.layout(main), labels[i]).getParent());
            assertEquals(labels[i], menus[i], navigation.selectedMenu);
            assertEquals(labels[i], new int[]{1, 2, 0}[i], tabs.viewPager.getCurrentItem());
        }
    }

    /** A finger down and up at the view's centre on the screen, through the window. */
    private static void touch(Activity activity, View view) throws InterruptedException {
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
