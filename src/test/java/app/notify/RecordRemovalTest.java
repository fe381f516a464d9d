package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Context;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.init.RefusingApiServer;
import app.init.ServerSettings;
import app.notification.NotificationStore2;
import app.notification4.NotificationService;
import app.rule2.NotificationRecord;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A notification the user swipes away keeps its history record, now with the reason and time of the removal. */
@RunWith(RobolectricTestRunner.class)
public class RecordRemovalTest {
    private static RefusingApiServer server;

    @BeforeClass
    public static void pointTheServersAtThisMachine() throws Exception {
        server = RefusingApiServer.start();
        System.setProperty(ServerSettings.PROPERTY, server.url());
    }

    @AfterClass
    public static void stopTheServer() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.close();
    }

    @Test
    public void removalIsRecordedWithItsReasonAndTime() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onListenerConnected();
        Notification notification = new Notification.Builder(app, "messages")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Parcel delivered")
                .build();
        StatusBarNotification posted = new StatusBarNotification("com.example.shop", "com.example.shop", 11, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
        service.onNotificationPosted(posted, null);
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
