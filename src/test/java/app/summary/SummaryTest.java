package app.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import app.init.HostRule;
import app.notification2.Screens;
import app.notification4.NotificationActionService;
import app.notification4.NotificationService;
import app.notification4.ShadowSnoozingListener;
import app.notification4.SummaryNotificationService;

import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The digest: turning it on holds back the notifications in the shade (snoozed 30 days); the digest notification's
 * "collapse" button turns it off again and lets them come back at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSnoozingListener.class)
public class SummaryTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void summaryHoldsNotificationsBackAndCollapseReleasesThem() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationService listener = Screens.listener();
        // The notification is showing in the shade.
        StatusBarNotification shown = Screens.shown(listener, "com.example.chat", 5, "Lunch at noon", null);

        NotificationActionService actions = Robolectric.buildService(NotificationActionService.class).create().get();
        actions.onHandleIntent(new Intent(app, NotificationActionService.class)
                .setAction(NotificationActionService.IntentFactory.ACTION_SUMMARY));
        assertEquals(2592000000L, (long) ShadowSnoozingListener.snoozed.get(shown.getKey()));
        assertTrue(NotificationSummary.store.getBoolean("MAMA98", false));

        SummaryNotificationService summary = Robolectric.buildService(SummaryNotificationService.class).create()
                .startCommand(0, 1).get();
        assertEquals(R.id.n_summary_high, shadowOf(summary).getLastForegroundNotificationId());
        Notification digest = shadowOf(summary).getLastForegroundNotification();
        assertEquals(app.getString(R.string.notification_action_collapse), digest.actions[0].title.toString());

        // A tap on "collapse".
        actions.onHandleIntent(shadowOf(digest.actions[0].actionIntent).getSavedIntent());
        assertEquals(100L, (long) ShadowSnoozingListener.snoozed.get(shown.getKey()));
        assertFalse(NotificationSummary.store.getBoolean("MAMA98", true));
    }
}
