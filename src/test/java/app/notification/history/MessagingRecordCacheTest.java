package app.notification.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.init.HostRule;
import app.notification.NotificationStore2;
import app.notification2.MainActivity;
import app.notification2.Screens;
import app.notification4.NotificationService;
import app.rule2.NotificationRecord;
import app.settings.AppListPage;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * On the timeline, a record of a messaging package (androidx.transition.o kind 19) is the
 * first record of its key from the history cache, given a dismiss time; another app's record passes as it is.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagingRecordCacheTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void messagingRecordComesFromTheHistoryCache() throws Exception {
        Screens.install("com.tencent.mm", "Messenger");
        Screens.install("com.example.shop", "Shop");
        NotificationService service = Screens.listener();
        Screens.post(service, "com.tencent.mm", 1, "Anna", "See you");
        Screens.post(service, "com.example.shop", 2, "Order", "Sent");
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        MainActivity main = (MainActivity) Screens.launchMain();
        View root = main.getWindow().getDecorView();

        NotificationRecord chat = null;
        NotificationRecord shop = null;
        for (Object item : main.bindingRegistry.findComponentOrNull(AppListPage.class).adapter.items) {
            if (item instanceof NotificationItem) {
                NotificationRecord record = ((NotificationItem) item).record;
                if ("com.tencent.mm".equals(record.getPackageName())) chat = record;
                if ("com.example.shop".equals(record.getPackageName())) shop = record;
            }
        }
        assertTrue(Screens.tree(root), chat != null && shop != null);
        assertSame(NotificationStore2.INSTANCE.getLive().entries.get(chat.key).get(0), chat);
        assertEquals(chat.postTime + 1, chat.dismissTime);
        assertTrue(shop.isActive() && !NotificationStore2.INSTANCE.getLive().entries.containsKey(shop.key));
    }
}
