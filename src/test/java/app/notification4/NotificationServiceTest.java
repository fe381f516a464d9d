package app.notification4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Context;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import app.init.RefusingApiServer;
import app.init.ServerSettings;
import app.main.MainApplication;
import app.notification.NotificationStore;
import app.notification.NotificationStore2;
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

/** The manifest's application starts, and the listener service records what another app posts. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private static RefusingApiServer server;

    /** The app's startup calls its servers: they point at a server on this machine that refuses everything. */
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
    public void postedNotificationIsRecordedInTheHistory() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);

        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onListenerConnected();
        Notification notification = new Notification.Builder(app, "messages")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Lunch at noon")
                .setContentText("See you at the usual place")
                .build();
        StatusBarNotification posted = new StatusBarNotification("com.example.chat", "com.example.chat", 7, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
        service.onNotificationPosted(posted, null);
        assertNotNull(NotificationStore.activeNotifications.get(posted.getKey()));

        // The history is written on the single scheduler: a step queued after it runs once it is done.
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();

        NotificationRecord record = NotificationStore2.INSTANCE.history.load(posted.getKey());
        assertNotNull(record);
        assertEquals("Lunch at noon", record.title);
        assertEquals("com.example.chat", record.appUID.packageName);
    }
}
