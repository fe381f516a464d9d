package app.init;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import app.notification.RuleManager;
import app.notification4.NotificationService;
import app.notification4.ShadowSnoozingListener;
import app.rule2.Rule;

import com.mirotra.base.util.TimeFormatUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A "remind later" rule that starts at a fixed time of day: the reminder timer wakes the listener at that time,
 * and a notification still in the shade that was posted within the rule's hours is snoozed again until the later time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSnoozingListener.class)
public class RemindLaterTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void theTimerAtTheRulesStartSnoozesTheMatchingNotifications() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The device runs on battery (the sticky broadcast a rule's charge condition reads).
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onListenerConnected();
        Notification notification = new Notification.Builder(app, "news")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Morning digest")
                .build();
        Rule rule = RuleManager.INSTANCE.createRule();
        // Still in the shade: posted yesterday, a little after the time of day at which the rule below starts.
        long start = System.currentTimeMillis() + 5000;
        StatusBarNotification shown = new StatusBarNotification("com.example.news", "com.example.news", 9, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, start + 500 - 86400000L);
        shadowOf(service).addActiveNotification(shown);

        // The user's rule: every day from then for an hour, remind later at the end of that hour.
        int from = TimeFormatUtil.millisOfDay(start);
        rule.timeCondition.rangeStart = from;
        rule.timeCondition.rangeEnd = from + 3600000;
        Rule.RuleAction later = new Rule.RuleAction();
        later.type = -1;
        later.laterTimeOfDays = new int[] {from + 3600000};
        rule.action = later;
        rule.actions = new Rule.RuleAction[] {later};
        RuleManager.INSTANCE.saveRule(rule, true);

        ReminderScheduler.scheduleNextReminder();
        assertFalse(ShadowSnoozingListener.snoozed.containsKey(shown.getKey()));
        for (int i = 0; i < 300 && !ShadowSnoozingListener.snoozed.containsKey(shown.getKey()); i++) {
            Thread.sleep(50);
        }
        Long until = ShadowSnoozingListener.snoozed.get(shown.getKey());
        assertNotNull(until);
        assertTrue(String.valueOf(until), until > 3500000L && until <= 3604000L);
    }
}
