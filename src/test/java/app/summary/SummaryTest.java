package app.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.init.HostRule;
import app.model.PackageUser;
import app.notification2.Screens;
import app.notification4.NotificationActionService;
import app.notification4.NotificationService;
import app.notification4.ShadowSnoozingListener;
import app.notification4.SummaryNotificationService;
import app.rule2.QuietTimeRule;

import com.mirotra.base.util.TimeFormatUtil;
import com.mirotra.np.R;

import java.time.Duration;
import java.util.Collections;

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

    @Test
    public void newNotificationsAreGatheredIntoTheDigestAtTheSetTime() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The summary takes the news app, and its digest comes in ten minutes.
        QuietTimeRule config = NotificationSummary.filterModel;
        config.appModel.type = QuietTimeRule.AppFilter.TYPE_CONTAINS;
        config.appModel.apps = Collections.singletonList(new PackageUser("com.example.news", Process.myUserHandle()));
        config.timeOfDays = new int[] {TimeFormatUtil.millisOfDay(System.currentTimeMillis() + 600000L)};
        NotificationService listener = Screens.listener();
        NotificationActionService actions = Robolectric.buildService(NotificationActionService.class).create().get();
        Intent summary = new Intent(app, NotificationActionService.class).setAction(NotificationActionService.IntentFactory.ACTION_SUMMARY);
        actions.onHandleIntent(summary);

        StatusBarNotification first = Screens.post(listener, "com.example.news", 7, "Storm warning", "Heavy rain tonight");
        StatusBarNotification second = Screens.post(listener, "com.example.news", 8, "Match result", "Three to one");
        StatusBarNotification other = Screens.post(listener, "com.example.chat", 9, "Lunch?", null);
        for (int i = 0; i < 100 && ShadowSnoozingListener.snoozed.get(second.getKey()) == null; i++) Thread.sleep(50);
        assertEquals(2592000000L, (long) ShadowSnoozingListener.snoozed.get(first.getKey()));
        assertEquals(2592000000L, (long) ShadowSnoozingListener.snoozed.get(second.getKey()));
        assertFalse(ShadowSnoozingListener.snoozed.containsKey(other.getKey()));

        // Turned off (collapse): a later one is not gathered, and nothing is posted before the set time.
        actions.onHandleIntent(summary.putExtra(NotificationActionService.IntentFactory.EXTRA_ACTION, 1119490));
        StatusBarNotification later = Screens.post(listener, "com.example.news", 10, "Traffic", null);
        Thread.sleep(4000);
        assertFalse(ShadowSnoozingListener.snoozed.containsKey(later.getKey()));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(null, shadowOf(manager).getNotification(R.id.n_summary_medium));

        // The host's clock passes the set time: the digest shows the gathered two, the newest first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        Notification digest = shadowOf(manager).getNotification(R.id.n_summary_medium);
        View views = digest.contentView.apply(app, new FrameLayout(app));
        assertEquals("Match result", ((TextView) views.findViewById(R.id.first_title)).getText().toString());
        assertEquals(app.getString(R.string.remote_count_summary, 2), ((TextView) views.findViewById(R.id.second_text)).getText().toString());
    }
}
