package app.ixvorio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.holder.BaseActivity;
import app.init.HostRule;
import app.notification.NotifySettings;
import app.notification2.MainActivity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNotificationListenerService;

/**
 * The "Smart Shh" page: picking a cooling time from its menu stores the throttling rule as JSON in the settings;
 * the listener mutes an app's notifications past the rule's count within the cooling time.
 * (The activity that hosts the page is not in the sources: the page is added to the main activity here.)
 */
@RunWith(RobolectricTestRunner.class)
public class SmartShhTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void pickedCoolingTimeIsStored() throws Exception {
        HostRule.installedNow();
        ShadowChoreographer.setPaused(true);
        BaseActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        IxvoRioFragment page = new IxvoRioFragment(main);
        main.bindingRegistry.addComponents(page);
        shadowOf(Looper.getMainLooper()).idle();

        // The third entry of the cooling menu: two minutes.
        page.dispatcher.onItemSelected(page.timeoutOptions.get(2).id);

        // What the listener reads back.
        ThrottleRule stored = NotifySettings.getStoredStyle();
        for (int i = 0; i < 100 && stored.coolingDuration != 120000L; i++) {
            Thread.sleep(50);
            stored = NotifySettings.getStoredStyle();
        }
        assertEquals(120000L, stored.coolingDuration);
    }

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
    @Config(shadows = ShadowMutingListener.class)
    public void repeatsPastTheCountAreMutedWhileTheSwitchIsOn() throws Exception {
        // The switch on (where the page's switch reads it) and a stored rule of two notifications a minute.
        NotifySettings.prefs().putBoolean(AppUtils.decrypt(-10323395505080L), true);
        ThrottleRule rule = new ThrottleRule();
        rule.notificationCount = 2;
        NotifySettings.prefs().putString(AppUtils.decrypt(-10400704916408L), ComponentFinder.encode(rule));
        NotificationService service = Screens.listener();
        // The page is left: the listener's process reads the rule again.
        new ContextFunction(0).invoke(RuntimeEnvironment.getApplication());

        long t = System.currentTimeMillis();
        post(service, "com.example.chat", 1, t);
        post(service, "com.example.chat", 2, t + 100);
        post(service, "com.example.chat", 3, t + 200);
        settle();
        assertEquals(1, ShadowMutingListener.mutes.get());
        // Another app, and the chat app again once the cooling time has passed.
        post(service, "com.example.mail", 4, t + 300);
        post(service, "com.example.chat", 5, t + 60300);
        settle();
        // Switched off: a third chat notification within the minute is not muted either.
        NotifySettings.prefs().putBoolean(AppUtils.decrypt(-10323395505080L), false);
        post(service, "com.example.chat", 6, t + 60400);
        post(service, "com.example.chat", 7, t + 60500);
        settle();
        assertEquals(1, ShadowMutingListener.mutes.get());
    }

    private static void post(NotificationService service, String app, int id, long time) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
                .setSmallIcon(android.R.drawable.sym_def_app_icon).setContentTitle("Message " + id).build();
        service.onNotificationPosted(new StatusBarNotification(app, app, id, null, Process.myUid(), 0, notification,
                Process.myUserHandle(), null, time), null);
    }

    /** The history step, the handlers (on the computation threads) and the mutes they asked for are done. */
    private static void settle() throws InterruptedException {
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        Thread.sleep(500);
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
    }
}
