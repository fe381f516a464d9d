package app.notify;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.init.HostRule;
import app.notification.NotifySettings;
import app.notification4.NotificationActionService;
import app.notification4.NotificationService;
import app.notification4.ShadowSnoozingListener;
import app.state.AppUtils;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

/**
 * With grouping on, a notification the user dismisses leaves an undo notification behind; a tap on it restores the
 * original notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSnoozingListener.class)
public class UndoDismissTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void undoNotificationRestoresTheDismissedOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The user has turned grouping on in the settings.
        NotifySettings.prefs().edit().putBoolean(AppUtils.decrypt(-9477286947768L), true).commit();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onListenerConnected();
        Notification notification = new Notification.Builder(app, "messages")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Meeting moved to 3 pm")
                .build();
        StatusBarNotification posted = new StatusBarNotification("com.example.mail", "com.example.mail", 5, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
        service.onNotificationPosted(posted, null);

        service.onNotificationRemoved(posted, null, NotificationListenerService.REASON_CANCEL);
        ShadowNotificationManager manager = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification undo = null;
        for (int i = 0; i < 60 && undo == null; i++) {
            Thread.sleep(50);
            undo = manager.getNotification(4105);
        }
        assertNotNull(undo);

        // The tap: the host starts the action service with the undo notification's intent. The dismissed notification,
        // which the host no longer holds, is posted again as a copy (its package as tag, its id), the undo notification
        // goes and no failure is shown.
        Intent tap = shadowOf(undo.contentIntent).getSavedIntent();
        NotificationActionService actions = Robolectric.buildService(NotificationActionService.class, tap).create().get();
        actions.onHandleIntent(tap);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        Notification copy = manager.getNotification("com.example.mail", 5);
        assertNotNull(copy);
        assertTrue(copy.extras.getBoolean("com.mirotra.np.IS_RESTORED_NOTIFICATION"));
        assertNull(manager.getNotification(4105));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
