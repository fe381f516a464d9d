package app.notification;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import app.init.HostRule;
import app.notification2.Screens;
import app.rule2.Rule;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A posted notification that a rule matches counts for that rule: the count its card reads ("Matched 1 notification"). */
@RunWith(RobolectricTestRunner.class)
public class RuleMatchCountTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void aMatchedPostCountsForTheRule() throws Exception {
        // The device runs on battery (the sticky broadcast a rule's charge condition reads).
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        Rule rule = RuleManager.INSTANCE.createRule();
        Rule.RuleAction mute = new Rule.RuleAction();
        mute.type = Rule.RuleAction.ACTION_CODE_MUTE;
        rule.actions = new Rule.RuleAction[] {mute};
        RuleManager.INSTANCE.saveRule(rule, true);
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "offers")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("50% off today only")
                .build();
        StatusBarNotification posted = new StatusBarNotification("com.example.store", "com.example.store", 3, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());

        Screens.listener().onNotificationPosted(posted, null);
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();

        assertEquals(1, NotifyCountCache.INSTANCE.getCount(rule.id));
    }
}
