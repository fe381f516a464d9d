package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.holder.BaseActivity;
import app.init.HostRule;
import app.settings.MainTabsFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the start, the Rules tab in the bottom bar opens the drawer on its page. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void theRulesTabShowsItsPage() throws Exception {
        HostRule.installedNow();
        Activity main = Screens.launchMain();
        choose(main, "Rules");
        assertShown(main, 0, "Spam filter");
    }

    /** A tap on the tab's item in the bottom bar, then the frames that move the sheet and the pager. */
    private static void choose(Activity main, String tab) throws Exception {
        TextView label = Screens.find(main.getWindow().getDecorView(), tab);
        assertNotNull(tab, label);
        ((View) label.getParent()).performClick();
        Screens.idle();
        frames(main);
    }

    private static void frames(Activity main) throws Exception {
        Bitmap frame = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) {
            Screens.layout(main).draw(new Canvas(frame));
        }
    }

    private static void assertShown(Activity main, int page, String text) {
        String tree = Screens.tree(main.getWindow().getDecorView());
        ViewPager pager = ((BaseActivity) main).bindingRegistry.findComponent(MainTabsFragment.class).get().viewPager;
        assertEquals(tree, page, pager.getCurrentItem());
        View shownPage = pager.getChildAt(page);
        assertNotNull(text + "\n" + tree, Screens.find(shownPage, text));
        assertTrue(text + ": its page has no size\n" + tree, shownPage.getWidth() > 0 && shownPage.getHeight() > 0);
    }
}
