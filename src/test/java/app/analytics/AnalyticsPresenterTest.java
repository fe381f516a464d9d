package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Process;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.biometric.k_2;

import app.init.HostRule;
import app.model.PackageUser;
import app.notification.AllowedApps;
import app.notification2.MainActivity;
import app.notification2.Screens;
import app.notification4.NotificationService;
import app.settings.SortPagerFragment;

import com.mirotra.np.R;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The Analytics tab's per-app list counts the notifications recorded for each app; its menu excludes an app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnalyticsPresenterTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void analyticsTabListsTheRecordedApps() throws Exception {
        Screens.install("com.example.chat", "Chat");
        NotificationService service = Screens.listener();
        Screens.install("com.example.shop", "Shop");
        Screens.post(service, "com.example.chat", 7, "Lunch at noon", "See you at the usual place");
        Screens.post(service, "com.example.shop", 8, "Sale", "Half price today");
        Screens.post(service, "com.example.chat", 9, "Dinner", "At eight");
        Screens.post(service, "com.example.shop", 10, "Order sent", "It is on its way");
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        MainActivity main = (MainActivity) Screens.launchMain();

        // The Analytics tab's per-app list, as its pager page binds it: one item an app, with its full count.
        AnalyticsPresenter apps = main.bindingRegistry.findComponentOrNull(SortPagerFragment.class).presenter;
        assertEquals(2, apps.items.stream().filter(item -> item instanceof AppItemViewModel).count());
        AppItemViewModel chat = (AppItemViewModel) apps.items.stream()
                .filter(item -> item instanceof AppItemViewModel && "Chat".equals(((AppItemViewModel) item).title)).findFirst().orElse(null);
        assertNotNull(chat);
        assertEquals(2, chat.appInfo.nhList.size());

        // The row's overflow menu: "exclude", confirmed, puts the app on the excluded list.
        new k_2(11, chat).onMenuItemClick(new MenuBuilder(main).add(0, R.string.analytics_item_exclude, 0, "Exclude"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(AllowedApps.INSTANCE.isAllowed(main, new PackageUser("com.example.chat", Process.myUserHandle())));
    }
}
