package app.notification.history;

import static org.junit.Assert.assertTrue;

import android.view.View;

import app.init.HostRule;
import app.notification.NotifySettings;
import app.notification2.MainActivity;
import app.notification2.Screens;
import app.notification4.NotificationService;
import app.settings.AppListPage;
import app.text.Strings;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The history config asks for the rate card; the timeline puts it before its eleventh row while no search is open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParallaxCardTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void rateCardShowsBeforeTheEleventhRow() throws Exception {
        // The key NotificationHistoryLoader reads the history config from.
        NotifySettings.prefs().putString(Strings.decode(-2707963572644L), "{\"showRate\":true}");
        Screens.install("com.example.chat", "Chat");
        NotificationService service = Screens.listener();
        for (int id = 0; id < 11; id++) {
            Screens.post(service, "com.example.chat", id, "Message " + id, "Text " + id);
        }
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        MainActivity main = (MainActivity) Screens.launchMain();
        View root = main.getWindow().getDecorView();

        List items = main.bindingRegistry.findComponentOrNull(AppListPage.class).adapter.items;
        int card = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ParallaxRateItem) card = i;
        }
        assertTrue(Screens.tree(root), card > 0 && items.get(card + 1) instanceof NotificationItem);
    }
}
