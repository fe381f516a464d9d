package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import app.binding.ItemListViewModel;
import app.binding.list.PopupMenuHelper;
import app.init.HostRule;
import app.notification2.MainActivity;
import app.notification2.Screens;

import com.mirotra.np.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules list's type menu is there from the start: while the rule counts are still loading (held back here, as
 * on a slow relaunch), the main screen opens and the menu offers the action types and 'All'.
 */
@RunWith(RobolectricTestRunner.class)
public class RuleTypeMenuTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void typeMenuIsThereBeforeTheCountsLoad() throws Exception {
        HostRule.installedNow();
        // The rule list loads on a background thread: background work waits until the screen is open.
        CountDownLatch opened = new CountDownLatch(1);
        RxJavaPlugins.setScheduleHandler(work -> () -> {
            if (Looper.myLooper() != Looper.getMainLooper()) Uninterruptibles.awaitUninterruptibly(opened);
            work.run();
        });
        try {
            MainActivity main = (MainActivity) Screens.launchMain();
            ItemListViewModel types = main.bindingRegistry.findComponentOrNull(RuleFilterFragment.class).defaultSortState;
            List<PopupMenuHelper.MenuItem2> menu = types.menuItems.get();
            assertNotNull(menu);
            assertEquals(main.getString(R.string.rule_filter_type_all), menu.get(menu.size() - 1).title.toString());
        } finally {
            opened.countDown();
            RxJavaPlugins.reset();
        }
    }
}
