package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.init.HostRule;
import app.settings.MainTabsFragment;
import app.settings.NavigationScreen;

import com.github.mikephil.charting.charts.PieChart;
import com.mirotra.base.behavior.vpbs.ViewPagerBottomSheetBehavior;
import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Choosing Analytics in the bottom bar moves the drawer's pager to the analytics page, whose chart is shown, and
 * expands the drawer, which then takes the back press: back returns to the timeline.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnalyticsTabTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void analyticsTabOpensTheDrawer() throws Exception {
        HostRule.installedNow();
        MainActivity main = (MainActivity) Screens.launchMain();
        NavigationScreen navigation = main.bindingRegistry.findComponentOrNull(NavigationScreen.class);
        MainTabsFragment tabs = main.bindingRegistry.findComponentOrNull(MainTabsFragment.class);

        tabs.analyticsTab.clickListener.onClick(main.getWindow().getDecorView());
        View root = Screens.layout(main);
        assertEquals(1, tabs.viewPager.getCurrentItem());
        assertEquals(3, navigation.sheetBehavior.getState());
        assertTrue(main.activeItems.contains(navigation));
        PieChart chart = Screens.first(root, PieChart.class);
        assertNotNull(Screens.tree(root), chart);
        assertTrue(Screens.tree(root), chart.isShown() && chart.getWidth() > 0 && chart.getHeight() > 0);
        View view = chart;
        while (view != ViewPagerBottomSheetBehavior.currentPage(tabs.viewPager) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view == ViewPagerBottomSheetBehavior.currentPage(tabs.viewPager));

        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.layout(main);
        assertEquals(R.id.menu_timeline, navigation.selectedMenu);
        assertEquals(4, navigation.sheetBehavior.getState());
    }
}
