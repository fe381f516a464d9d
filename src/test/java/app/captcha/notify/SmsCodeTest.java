package app.captcha.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import app.init.RefusingApiServer;
import app.init.ServerSettings;
import app.notification.NotifySettings;
import app.notification4.NotificationService;
import app.state.AppUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephony;

/** A code in a message from the default SMS app comes back as a notification with a "copy" button for the code. */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeTest {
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
    public void smsCodeIsOfferedAsACopyButton() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms");
        // The user has switched the code helper on and set the pattern of a code.
        NotifySettings.prefs().putBoolean(AppUtils.decrypt(-10168776682424L), true);
        NotifySettings.prefs().putString(AppUtils.decrypt(-10207431388088L), "\\d{6}");

        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onListenerConnected();
        Notification notification = new Notification.Builder(app, "sms")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("10690")
                .setContentText("Your sign-in code is 482913, valid for 5 minutes")
                .build();
        StatusBarNotification posted = new StatusBarNotification("com.example.sms", "com.example.sms", 21, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
        service.onNotificationPosted(posted, null);

        // The handlers get the notification on a computation thread once the history step is done.
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        Notification repost = null;
        for (int i = 0; i < 100 && repost == null; i++) {
            Thread.sleep(50);
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if (n.actions != null && n.actions.length > 0) repost = n;
            }
        }
        assertNotNull(repost);
        assertEquals("482913", repost.actions[0].title.toString());
    }
}
