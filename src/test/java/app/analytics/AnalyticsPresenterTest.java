package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.init.HostRule;
import app.notification2.MainActivity;
import app.notification2.Screens;
import app.notification4.NotificationService;
import app.settings.SortPagerFragment;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 25: the Analytics tab's per-app list counts the notifications recorded for each app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnalyticsPresenterTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void analyticsTabListsTheRecordedApps() throws Exception {
        Screens.install("com.example.chat", "Chat");
        NotificationService service = Screens.listener();
        Screens.post(service, "com.example.chat", 7, "Lunch at noon", "See you at the usual place");
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        MainActivity main = (MainActivity) Screens.launchMain();

        // The Analytics tab's per-app list, as its pager page binds it.
        AnalyticsPresenter apps = main.bindingRegistry.findComponentOrNull(SortPagerFragment.class).presenter;
        AppItemViewModel chat = (AppItemViewModel) apps.items.stream()
                .filter(item -> item instanceof AppItemViewModel).findFirst().orElse(null);
        assertNotNull(chat);
        assertEquals("Chat", chat.title);
        assertEquals(1, chat.appInfo.nhList.size());
    }
}
