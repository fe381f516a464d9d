package app.notification.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.init.HostRule;
import app.notification.RuleManager;
import app.notification2.PriorityNotifyActivity;
import app.notification2.Screens;
import app.notification4.NotificationService;
import app.notification4.PriorityNotifyService;
import app.rule2.Rule;

import com.mirotra.np.component.view.CountDownTimeTextSwitcher;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A rule whose effect is "priority pop-up" takes a matching post out of the shade and shows it again as a call-category
 * foreground notification; its full-screen page shows the app, title, text and the ticking clock, "Open" sends the post's
 * content intent and "Dismiss" drops the pop-up, each closing the page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PriorityNotifyTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void aMatchedPostOpensThePriorityPage() throws Exception {
        saveServerRule();
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "alerts")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Server down")
                .setContentText("api-1 does not answer")
                .setContentIntent(PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                        new Intent("com.example.ops.OPEN"), PendingIntent.FLAG_IMMUTABLE))
                .build();
        StatusBarNotification posted = new StatusBarNotification("com.example.ops", "com.example.ops", 21, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());

        NotificationService service = Screens.listener();
        // The post shows in the shade, and the listener is told of it.
        shadowOf(service).addActiveNotification(posted);
        service.onNotificationPosted(posted, null);
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();

        assertEquals(0, service.getActiveNotifications().length);

        PriorityNotifyService priority = Robolectric.buildService(PriorityNotifyService.class, lastStart()).create()
                .startCommand(0, 1).get();
        Notification shown = shadowOf(priority).getLastForegroundNotification();
        assertEquals(Notification.CATEGORY_CALL, shown.category);
        Intent page = shadowOf(shown.fullScreenIntent).getSavedIntent();

        PriorityNotifyActivity opened = Screens.launch(PriorityNotifyActivity.class, page);
        View root = opened.getWindow().getDecorView();
        String tree = Screens.tree(root);
        for (String text : new String[] {"Ops", "Server down", "api-1 does not answer", "Open", "Dismiss"}) {
            assertNotNull(tree, Screens.find(root, text));
        }
        // The clock's row reads hours, minutes and seconds, and the date shows below it.
        View clock = (View) Screens.first(root, CountDownTimeTextSwitcher.class).getParent();
        assertTrue(texts(clock), texts(clock).matches("\\d\\d \\d\\d \\d\\d"));
        assertTrue(texts(root), texts(root).contains(DateUtils.formatDateTime(opened, System.currentTimeMillis(), 18)));

        Screens.find(root, "Open").performClick();
        assertEquals("com.example.ops.OPEN",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertTrue(opened.isFinishing());

        PriorityNotifyActivity again = Screens.launch(PriorityNotifyActivity.class, page);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // What the open left started.
        }
        int starts = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().size();
        Screens.find(again.getWindow().getDecorView(), "Dismiss").performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(again.isFinishing());
        assertEquals(starts + 1, shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().size());
        Intent dismiss = lastStart();
        assertNull(dismiss.getParcelableExtra("sbn"));
        priority.onStartCommand(dismiss, 0, 2);
        assertTrue(shadowOf(priority).isForegroundStopped());
    }

    /**
     * The texts under view, one space between them; a switcher's two views both count, as Robolectric's ViewAnimator keeps
     * showing the view the switcher did not write.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) out.append(out.length() > 0 ? " " : "").append(text);
            }
        }
        return out.toString();
    }

    /** The last start of PriorityNotifyService that the host was asked for. */
    /** On battery, with the Ops app installed: a rule that pops up posts holding "server". */
    static void saveServerRule() {
        // The device runs on battery (the sticky broadcast a rule's charge condition reads).
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        Screens.install("com.example.ops", "Ops");
        Rule rule = RuleManager.INSTANCE.createRule();
        rule.textCondition.type = Rule.TextCondition.TYPE_KEYWORDS_CONTAIN_ANY;
        rule.textCondition.strArray = new String[] {"server"};
        Rule.RuleAction notify = new Rule.RuleAction();
        notify.type = Rule.RuleAction.ACTION_CODE_NOTIFY;
        rule.actions = new Rule.RuleAction[] {notify};
        RuleManager.INSTANCE.saveRule(rule, true);
    }

    static Intent lastStart() {
        List<Intent> started = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
        for (int i = started.size() - 1; i >= 0; i--) {
            if (PriorityNotifyService.class.getName().equals(started.get(i).getComponent().getClassName())) {
                return started.get(i);
            }
        }
        throw new AssertionError("PriorityNotifyService was not started");
    }
}
