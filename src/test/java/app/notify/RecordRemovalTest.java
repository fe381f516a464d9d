package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.init.HostRule;
import app.notification.NotificationStore2;
import app.notification2.Screens;
import app.notification4.NotificationService;
import app.rule2.NotificationRecord;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A notification the user swipes away keeps its history record, now with the reason and time of the removal. */
@RunWith(RobolectricTestRunner.class)
public class RecordRemovalTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void removalIsRecordedWithItsReasonAndTime() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationService service = Screens.listener();
        StatusBarNotification posted = Screens.post(service, "com.example.shop", 11, "Parcel delivered", null);
        long before = System.currentTimeMillis();

        service.onNotificationRemoved(posted, null, NotificationListenerService.REASON_CANCEL);
        // Both the posting and the removal are written on the single scheduler.
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();

        NotificationRecord record = NotificationStore2.INSTANCE.history.load(posted.getKey());
        assertNotNull(record);
        assertEquals("Parcel delivered", record.title);
        assertEquals(NotificationListenerService.REASON_CANCEL, record.dismissReason);
        assertTrue(record.dismissTime >= before);
    }
}
