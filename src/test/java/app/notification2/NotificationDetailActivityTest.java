package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.service.notification.StatusBarNotification;
import android.view.View;

import app.init.HostRule;
import app.ml.spam.NotificationDetailPresenter;
import app.notification.NotificationStore2;
import app.rule2.NotificationRecord;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The detail screen opened for a history record takes the record's app; its title closes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationDetailActivityTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void detailTakesTheRecordsAppAndItsTitleClosesIt() throws Exception {
        Screens.install("com.example.chat", "Chat");
        StatusBarNotification posted = Screens.post(Screens.listener(), "com.example.chat", 7, "Lunch at noon",
                "See you at the usual place");
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        NotificationRecord record = NotificationStore2.INSTANCE.history.load(posted.getKey());
        MainActivity main = (MainActivity) Screens.launchMain();

        NotificationDetailActivity detail = Screens.launch(NotificationDetailActivity.class,
                NotificationDetailActivity.createIntent(main, record, true));
        View root = detail.getWindow().getDecorView();
        assertFalse(detail.isFinishing());
        // The info card's app rows: the record's app label and package.
        NotificationDetailPresenter info = detail.bindingRegistry.findComponentOrNull(NotificationDetailPresenter.class);
        assertEquals("Chat", info.detail1Title);
        assertEquals("com.example.chat", info.detail1Subtitle);

        // Opened straight into the history, the sheet's title closes the screen.
        View close = Screens.find(root, "Close");
        assertNotNull(Screens.tree(root), close);
        close.performClick();
        assertTrue(detail.isFinishing());
    }
}
