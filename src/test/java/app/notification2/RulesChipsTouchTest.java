package app.notification2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.init.HostRule;
import app.notification.RuleManager;
import app.rule2.Rule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Rules tab's type and sort chips, by touch: the drawer ends at the screen's bottom (the sheet lies top_drawer_height
 * down), so the chips' bar is on the screen; the sort chip's menu sorts the rules, the type chip's menu filters them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulesChipsTouchTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void theChipsSortAndFilterTheRules() throws Exception {
        HostRule.installedNow();
        // By time the later change comes first; by count (none matched yet) the later rule.
        save("Dismiss ads", Rule.RuleAction.ACTION_CODE_DISMISS, 2000L);
        save("Mute game offers", Rule.RuleAction.ACTION_CODE_MUTE, 1000L);
        MainActivity main = (MainActivity) Screens.launchMain();
        View window = main.getWindow().getDecorView();
        BottomBarTouchTest.touch(main, (View) Screens.find(window, "Rules").getParent());
        // A new install's Rules page opens on its AI page; the rules list is its first page.
        BottomBarTouchTest.touch(main, Screens.find(window, "My rules"));
        draw(window);

        View sort = Screens.find(window, "Sort by time");
        assertNotNull(Screens.tree(window), sort);
        int[] at = new int[2];
        sort.getLocationOnScreen(at);
        assertTrue("chip at " + at[1], at[1] + sort.getHeight() <= window.getHeight());
        assertTrue(y(window, "Dismiss ads") < y(window, "Mute game offers"));
        BottomBarTouchTest.touch(main, sort);
        pick("Sort by count");
        draw(window);
        assertTrue(y(window, "Mute game offers") < y(window, "Dismiss ads"));

        BottomBarTouchTest.touch(main, Screens.find(window, "All"));
        pick("Mute (1)");
        assertNotNull(Screens.find(window, "Mute game offers"));
        assertNull(Screens.find(window, "Dismiss ads"));
    }

    /** Frames as a phone draws them: a pager's scroll moves on as it is drawn (as BottomBarTabsTest). */
    private static void draw(View window) throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            Screens.idle();
        }
    }

    private static void save(String name, int type, long modified) {
        Rule rule = RuleManager.INSTANCE.createRule();
        rule.description = name;
        rule.actions = new Rule.RuleAction[] {new Rule.RuleAction()};
        rule.actions[0].type = type;
        rule.lastModifyTime = modified;
        RuleManager.INSTANCE.saveRule(rule, false);
    }

    private static int y(View window, String text) {
        int[] at = new int[2];
        Screens.find(window, text).getLocationOnScreen(at);
        return at[1];
    }

    /** A finger down and up on the shown popup menu's item. */
    private static void pick(String item) throws InterruptedException {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View root = popup.getContentView().getRootView();
        View view = (View) Screens.find(root, item).getParent();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, SystemClock.uptimeMillis(), action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        Screens.idle();
    }
}
