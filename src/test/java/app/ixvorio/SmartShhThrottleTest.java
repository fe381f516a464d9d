package app.ixvorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.init.HostRule;
import app.notification.NotificationStore2;
import app.notification.NotifySettings;
import app.notification2.Screens;
import app.notification4.NotificationService;
import app.rule2.ThrottleRule;
import app.state.AppUtils;

import com.mirotra.base.util.ComponentFinder;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationListenerService;

/**
 * "Smart Shh" on: the listener mutes an app's notifications past the rule's count within the cooling time (as the
 * mute action does; they stay in the shade and in the history); later ones and other apps' are not muted, and
 * turning it off stops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SmartShhThrottleTest.ShadowMutingListener.class)
public class SmartShhThrottleTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    /** The host's side of listener hints: how often the listener asked it to hold back notification effects. */
    @Implements(NotificationListenerService.class)
    public static class ShadowMutingListener extends ShadowNotificationListenerService {
        static final AtomicInteger mutes = new AtomicInteger();

        @Implementation
        @Override
        protected void requestListenerHints(int hints) {
            if ((hints & NotificationListenerService.HINT_HOST_DISABLE_NOTIFICATION_EFFECTS) != 0) mutes.incrementAndGet();
            super.requestListenerHints(hints);
        }
    }

    @Test
    public void repeatsPastTheCountAreMutedWhileTheSwitchIsOn() throws Exception {
        // The switch on (where the page's switch reads it) and a stored rule of two notifications a minute.
        NotifySettings.prefs().putBoolean(AppUtils.decrypt(-10323395505080L), true);
        ThrottleRule rule = new ThrottleRule();
        rule.notificationCount = 2;
        rule.screenState = ThrottleRule.SCREEN_STATE_ALWAYS;
        NotifySettings.prefs().putString(AppUtils.decrypt(-10400704916408L), ComponentFinder.encode(rule));
        NotificationService service = Screens.listener();
        // The page is left: the listener's process reads the rule again.
        new ContextFunction(0).invoke(RuntimeEnvironment.getApplication());

        long t = System.currentTimeMillis();
        post(service, "com.example.chat", 1, t);
        post(service, "com.example.chat", 2, t + 100);
        StatusBarNotification third = post(service, "com.example.chat", 3, t + 200);
        for (int i = 0; i < 300 && ShadowMutingListener.mutes.get() == 0; i++) idle();
        assertEquals(1, ShadowMutingListener.mutes.get());
        assertNotNull(NotificationStore2.INSTANCE.history.load(third.getKey()));
        // Another app, and the chat app again once the cooling time has passed.
        settle(post(service, "com.example.mail", 4, t + 300), post(service, "com.example.chat", 5, t + 60300));
        assertEquals(1, ShadowMutingListener.mutes.get());
        // Switched off: a third chat notification within the minute is not muted either.
        NotifySettings.prefs().putBoolean(AppUtils.decrypt(-10323395505080L), false);
        settle(post(service, "com.example.chat", 6, t + 60400), post(service, "com.example.chat", 7, t + 60500));
        assertEquals(1, ShadowMutingListener.mutes.get());
    }

    private static StatusBarNotification post(NotificationService service, String app, int id, long time) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
                .setSmallIcon(android.R.drawable.sym_def_app_icon).setContentTitle("Message " + id).build();
        StatusBarNotification sbn = new StatusBarNotification(app, app, id, null, Process.myUid(), 0, notification,
                Process.myUserHandle(), null, time);
        service.onNotificationPosted(sbn, null);
        return sbn;
    }

    /** The posted notifications are in the history, and the handlers that run after it have had their time. */
    private static void settle(StatusBarNotification... posted) throws InterruptedException {
        for (StatusBarNotification sbn : posted) {
            for (int i = 0; i < 300 && NotificationStore2.INSTANCE.history.load(sbn.getKey()) == null; i++) idle();
            assertNotNull(NotificationStore2.INSTANCE.history.load(sbn.getKey()));
        }
        for (int i = 0; i < 40; i++) idle();
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
