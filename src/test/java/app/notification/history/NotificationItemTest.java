package app.notification.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.view.View;

import app.init.HostRule;
import app.notification.NotifySettings;
import app.notification2.MainActivity;
import app.notification2.NotificationDetailActivity;
import app.notification2.Screens;
import app.rule2.NotificationRecord;
import app.settings.AppListPage;
import app.ui.binding2.ItemActionsBinding;

import com.mirotra.base.util.ComponentFinder;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A long click on a history row opens its action panel, whose buttons show their labels, "open" opens the app (or says it cannot) and "more" the record's detail; the row's filter level is the one kept for its key. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationItemTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void longClickedRowOpensTheDetailOfItsRecord() throws Exception {
        Screens.install("com.example.chat", "Chat");
        StatusBarNotification posted = Screens.post(Screens.listener(), "com.example.chat", 7, "Lunch at noon",
                "See you at the usual place");
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        NotifySettings.prefs().putInt("filter_level_" + posted.getKey(), 2);
        MainActivity main = (MainActivity) Screens.launchMain();
        View root = main.getWindow().getDecorView();
        View title = Screens.find(root, "Lunch at noon");
        assertNotNull(Screens.tree(root), title);

        View row = title;
        while (!row.isLongClickable()) row = (View) row.getParent();
        assertTrue(row.performLongClick());
        Screens.layout(main);
        NotificationItem item = (NotificationItem) main.bindingRegistry.findComponentOrNull(AppListPage.class).adapter
                .items.stream().filter(i -> i instanceof NotificationItem).findFirst().get();
        assertEquals(2, item.filterLevel);
        ItemActionsBinding panel = (ItemActionsBinding) item.getBinding2().b;
        // The panel's shown buttons carry their labels. "Open": the notification has no content intent, so its app is
        // opened, which this host (no launcher entry for it) refuses.
        assertNotNull(Screens.tree(root), Screens.find(root, "Open"));
        assertNotNull(Screens.tree(root), Screens.find(root, "More"));
        panel.openButton.performClick();
        Screens.idle();
        assertEquals("The app cannot be opened", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        panel.moreButton.performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationDetailActivity.class.getName(), started.getComponent().getClassName());
        NotificationRecord record = (NotificationRecord) ComponentFinder.decode(NotificationRecord.class,
                started.getStringExtra("23#J9D"));
        assertEquals(posted.getKey(), record.key);
    }
}
