package app.notification4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.service.notification.StatusBarNotification;

import app.init.HostRule;
import app.main.MainApplication;
import app.notification.NotificationStore;
import app.notification.NotificationStore2;
import app.notification2.Screens;
import app.rule2.NotificationRecord;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's application starts, and the listener service records what another app posts. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void postedNotificationIsRecordedInTheHistory() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);

        StatusBarNotification posted = Screens.post(Screens.listener(), "com.example.chat", 7, "Lunch at noon",
                "See you at the usual place");
        assertNotNull(NotificationStore.activeNotifications.get(posted.getKey()));

        // The history is written on the single scheduler: a step queued after it runs once it is done.
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();

        NotificationRecord record = NotificationStore2.INSTANCE.history.load(posted.getKey());
        assertNotNull(record);
        assertEquals("Lunch at noon", record.title);
        assertEquals("com.example.chat", record.appUID.packageName);
    }
}
