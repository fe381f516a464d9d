package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import app.holder.BaseActivity;
import app.init.HostRule;
import app.notification2.MainActivity;
import app.notification4.NotificationService;
import app.notification4.ShadowSnoozingListener;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Keep-alive switched on from the settings: the listener (in its own process, reached cross-process) goes to the
 * foreground with notification 4097, and that notification of its own is snoozed for 30 days when it is posted;
 * switched off, the listener leaves the foreground.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSnoozingListener.class)
public class KeepAliveTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void keepAliveMakesTheListenerForegroundAndHidesItsNotification() throws Exception {
        // The host records when the app was installed: now.
        HostRule.installedNow();
        ShadowChoreographer.setPaused(true);
        BaseActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onListenerConnected();

        // What the settings page's keep-alive switch does once the user confirms it in its dialog.
        ForegroundController.sendEnabledState(main, true);
        for (int i = 0; i < 100 && shadowOf(service).getLastForegroundNotificationId() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(4097, shadowOf(service).getLastForegroundNotificationId());

        Notification own = shadowOf(service).getLastForegroundNotification();
        StatusBarNotification posted = new StatusBarNotification(service.getPackageName(), service.getPackageName(), 4097,
                null, Process.myUid(), 0, own, Process.myUserHandle(), null, System.currentTimeMillis());
        service.onNotificationPosted(posted, null);
        assertTrue(ShadowSnoozingListener.snoozed.containsKey(posted.getKey()));
        assertEquals(30L * 24 * 60 * 60 * 1000, (long) ShadowSnoozingListener.snoozed.get(posted.getKey()));

        // Switched off: the listener leaves the foreground and its notification goes.
        ForegroundController.sendEnabledState(main, false);
        for (int i = 0; i < 100 && !shadowOf(service).isForegroundStopped(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).getNotificationShouldRemoved());
    }
}
