package app.captcha.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import app.core.CacheActionConsumer;
import app.init.HostRule;
import app.notification.NotifySettings;
import app.notification2.Screens;
import app.notification4.NotificationService;
import app.state.AppUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephony;

/** A code in a message from the default SMS app comes back as a notification with a "copy" button for the code. */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void smsCodeIsOfferedAsACopyButton() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms");
        // The user has switched the code helper on and set the pattern of a code (as the pattern field stores it).
        NotifySettings.prefs().putBoolean(AppUtils.decrypt(-10168776682424L), true);
        new CacheActionConsumer(1).accept("\\d{6}");

        NotificationService service = Screens.listener();
        StatusBarNotification posted = Screens.post(service, "com.example.sms", 21, "10690", "Your sign-in code is 482913, valid for 5 minutes");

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
