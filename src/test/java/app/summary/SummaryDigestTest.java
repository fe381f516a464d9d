package app.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.NotificationListenerService;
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
import app.rule2.QuietTimeRule;

import com.mirotra.base.util.TimeFormatUtil;
import com.mirotra.np.R;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystem;

/**
 * The summary on for one app: its new notifications are gathered (held back), and at the set time the digest
 * notification lists them; once turned off, later ones are not gathered.
 */
@RunWith(RobolectricTestRunner.class)
// The summary's classes read the host's clock (as the app does on a device), which the test moves.
@Config(shadows = SummaryDigestTest.ShadowSnoozedList.class, instrumentedPackages = "app.summary")
public class SummaryDigestTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    /** The host lists the posted notifications it holds snoozed for 30 days. */
    @Implements(NotificationListenerService.class)
    public static class ShadowSnoozedList extends ShadowSnoozingListener {
        static final List<StatusBarNotification> posted = new CopyOnWriteArrayList<>();

        @Implementation
        protected StatusBarNotification[] getSnoozedNotifications() {
            return posted.stream().filter(n -> Long.valueOf(2592000000L).equals(snoozed.get(n.getKey())))
                    .toArray(StatusBarNotification[]::new);
        }
    }

    private static StatusBarNotification post(NotificationService listener, int id, String title, String text) {
        StatusBarNotification sbn = Screens.post(listener, "com.example.news", id, title, text);
        ShadowSnoozedList.posted.add(sbn);
        return sbn;
    }

    @Test
    public void newNotificationsAreGatheredIntoTheDigestAtTheSetTime() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The summary takes the news app, and its digest comes in ten minutes (on the host's clock).
        QuietTimeRule config = NotificationSummary.filterModel;
        config.appModel.type = QuietTimeRule.AppFilter.TYPE_CONTAINS;
        config.appModel.apps = Collections.singletonList(new PackageUser("com.example.news", Process.myUserHandle()));
        config.timeOfDays = new int[] {TimeFormatUtil.millisOfDay(ShadowSystem.currentTimeMillis() + 600000L)};
        NotificationService listener = Screens.listener();
        NotificationActionService actions = Robolectric.buildService(NotificationActionService.class).create().get();
        Intent summary = new Intent(app, NotificationActionService.class).setAction(NotificationActionService.IntentFactory.ACTION_SUMMARY);
        actions.onHandleIntent(summary);

        StatusBarNotification first = post(listener, 7, "Storm warning", "Heavy rain tonight");
        // Each post is handed on on its own worker thread: the second comes once the first is gathered.
        for (int i = 0; i < 100 && !NotificationSummary.summarizedKeys.contains(first.getKey()); i++) Thread.sleep(50);
        StatusBarNotification second = post(listener, 8, "Match result", "Three to one");
        StatusBarNotification other = Screens.post(listener, "com.example.chat", 9, "Lunch?", null);
        for (int i = 0; i < 100 && ShadowSnoozingListener.snoozed.get(second.getKey()) == null; i++) Thread.sleep(50);
        assertEquals(2592000000L, (long) ShadowSnoozingListener.snoozed.get(first.getKey()));
        assertEquals(2592000000L, (long) ShadowSnoozingListener.snoozed.get(second.getKey()));
        assertFalse(ShadowSnoozingListener.snoozed.containsKey(other.getKey()));
        assertEquals(2, NotificationSummary.summarizedKeys.size());

        // Turned off (collapse): a later one is not gathered, and nothing is posted before the set time.
        actions.onHandleIntent(summary.putExtra(NotificationActionService.IntentFactory.EXTRA_ACTION, 1119490));
        StatusBarNotification later = post(listener, 10, "Traffic", null);
        Thread.sleep(4000);
        assertFalse(ShadowSnoozingListener.snoozed.containsKey(later.getKey()));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNull(shadowOf(manager).getNotification(R.id.n_summary_medium));

        // The host's clock passes the set time: the digest shows the gathered two, the newest first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        Notification digest = shadowOf(manager).getNotification(R.id.n_summary_medium);
        View views = digest.contentView.apply(app, new FrameLayout(app));
        assertEquals("Match result", ((TextView) views.findViewById(R.id.first_title)).getText().toString());
        assertEquals(app.getString(R.string.remote_count_summary, 2), ((TextView) views.findViewById(R.id.second_text)).getText().toString());

        // On again, then the digest's Clear: the next digest holds only what was gathered since.
        Intent on = new Intent(app, NotificationActionService.class).setAction(NotificationActionService.IntentFactory.ACTION_SUMMARY);
        actions.onHandleIntent(on);
        actions.onHandleIntent(new Intent(on).putExtra(NotificationActionService.IntentFactory.EXTRA_ACTION, 1119491));
        actions.onHandleIntent(on);
        StatusBarNotification flood = post(listener, 11, "Flood alert", "River rising");
        for (int i = 0; i < 100 && !NotificationSummary.summarizedKeys.contains(flood.getKey()); i++) Thread.sleep(50);
        actions.onHandleIntent(summary);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        views = shadowOf(manager).getNotification(R.id.n_summary_medium).contentView.apply(app, new FrameLayout(app));
        assertEquals("Flood alert", ((TextView) views.findViewById(R.id.first_title)).getText().toString());
        assertEquals(View.GONE, views.findViewById(R.id.second_container).getVisibility());
    }
}
