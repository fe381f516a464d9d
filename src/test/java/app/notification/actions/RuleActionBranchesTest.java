package app.notification.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.init.HostRule;
import app.notification2.NotificationActionActivity;
import app.notification4.NotificationService;
import app.notification4.ShadowSnoozingListener;
import app.rule2.Rule;

import com.mirotra.base.util.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/** The other branches of a matched rule's action: snooze-later, hide with a template, mute, sound, open once. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RuleActionBranchesTest.ShadowHintsListener.class, RuleActionBranchesTest.ShadowPlayedRingtone.class,
        RuleActionBranchesTest.ShadowRingtoneHost.class})
public class RuleActionBranchesTest {
    private static final long HOUR = TimeUnit.HOURS.toMillis(1);
    @ClassRule
    public static final HostRule host = new HostRule();

    /** The host's side of listener hints: every hint the listener asks for, in order. */
    @Implements(NotificationListenerService.class)
    public static class ShadowHintsListener extends ShadowSnoozingListener {
        static final List<Integer> requested = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        @Override
        protected void requestListenerHints(int hints) {
            requested.add(hints);
            super.requestListenerHints(hints);
        }
    }

    /** The audio host: hands out a ringtone for any sound and remembers which one was asked for and played. */
    @Implements(RingtoneManager.class)
    public static class ShadowRingtoneHost {
        static volatile Uri asked;

        @Implementation
        protected static Ringtone getRingtone(Context context, Uri uri) {
            asked = uri;
            return Shadow.newInstanceOf(Ringtone.class);
        }
    }

    @Implements(Ringtone.class)
    public static class ShadowPlayedRingtone {
        static volatile int plays;

        @Implementation
        protected void setAudioAttributes(AudioAttributes attributes) {
        }

        @Implementation
        protected void play() {
            plays++;
        }
    }

    @Test
    public void eachActionBranchDoesItsJob() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onListenerConnected();

        // -1: snooze until the chosen time of day, two hours ago, so 22 hours from now.
        StatusBarNotification later = post(service, 11, null);
        Rule.RuleAction snooze = action(Rule.RuleAction.ACTION_CODE_LATER);
        snooze.laterTimeOfDays = new int[] {(int) ((TimeFormatUtil.millisOfDay(System.currentTimeMillis())
                - 2 * HOUR + TimeUnit.DAYS.toMillis(1)) % TimeUnit.DAYS.toMillis(1))};
        run(service, snooze, later);
        Long snoozedFor = ShadowSnoozingListener.snoozed.get(later.getKey());
        assertNotNull(snoozedFor);
        assertTrue(Math.abs(snoozedFor - 22 * HOUR) < TimeUnit.MINUTES.toMillis(1));

        // 2: a replacement built from the hide template takes the original's place.
        StatusBarNotification hidden = post(service, 12, null);
        Rule.RuleAction hide = action(Rule.RuleAction.ACTION_CODE_HIDE_CONTENT);
        hide.hideTemplate = new Rule.HideTemplate();
        hide.hideTemplate.title = "A message was hidden";
        hide.hideTemplate.message = "Open the app to read it";
        run(service, hide, hidden);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification replacement = shadowOf(manager).getNotification(hidden.getPackageName(), hidden.getId());
        assertNotNull(replacement);
        assertEquals("A message was hidden", replacement.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertFalse(Arrays.stream(service.getActiveNotifications()).anyMatch(n -> n.getKey().equals(hidden.getKey())));

        // 1: the host is asked to hold back notification effects.
        run(service, action(Rule.RuleAction.ACTION_CODE_MUTE), post(service, 13, null));
        waitFor(() -> ShadowHintsListener.requested.contains(NotificationListenerService.HINT_HOST_DISABLE_NOTIFICATION_EFFECTS));

        // 3: the chosen sound plays.
        Rule.RuleAction sound = action(Rule.RuleAction.ACTION_CODE_CHANGE_SOUND);
        sound.soundUri = Settings.System.DEFAULT_NOTIFICATION_URI.toString();
        run(service, sound, post(service, 14, null));
        waitFor(() -> ShadowPlayedRingtone.plays == 1);
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, ShadowRingtoneHost.asked);

        // 258: the notification is opened once however often the rule matches the same post.
        PendingIntent content = PendingIntent.getBroadcast(app, 15,
                new Intent("com.example.news.OPEN"), PendingIntent.FLAG_IMMUTABLE);
        StatusBarNotification opened = post(service, 15, content);
        Rule.RuleAction open = action(Rule.RuleAction.ACTION_CODE_OPEN_NOTIFIATION);
        run(service, open, opened);
        run(service, open, opened);
        List<Intent> started = new ArrayList<>();
        waitFor(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(i);
            return !started.isEmpty();
        });
        Thread.sleep(300);
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(i);
        for (Intent i : started) {
            Robolectric.buildActivity(NotificationActionActivity.class, i).create();
        }
        waitFor(() -> sent(app).size() > 0);
        Thread.sleep(300);
        assertEquals(Collections.singletonList("com.example.news.OPEN"), sent(app));
    }

    private static List<String> sent(Application app) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getBroadcastIntents().stream().map(Intent::getAction)
                .filter(name -> name != null && name.startsWith("com.example.news.")).collect(Collectors.toList());
    }

    private static Rule.RuleAction action(int type) {
        Rule.RuleAction action = new Rule.RuleAction();
        action.type = type;
        return action;
    }

    private static void run(NotificationService service, Rule.RuleAction action, StatusBarNotification sbn) {
        NotificationActionHandler.executeAction(service, action, sbn, new Rule.RuleAction[] {action});
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static StatusBarNotification post(NotificationService service, int id, PendingIntent content) {
        Notification notification = new Notification.Builder(service, "news")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Headline " + id)
                .setContentIntent(content)
                .build();
        StatusBarNotification posted = new StatusBarNotification("com.example.news", "com.example.news", id, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
        shadowOf(service).addActiveNotification(posted);
        return posted;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
