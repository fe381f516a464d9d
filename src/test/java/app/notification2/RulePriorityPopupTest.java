package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import app.init.HostRule;
import app.notification.RuleManager;
import app.notification4.NotificationService;
import app.notification4.PriorityNotifyService;
import app.rule2.Rule;

import com.mirotra.base.util.ComponentFinder;

import io.reactivex.rxjava3.core.Completable;

import java.time.Duration;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;

/**
 * The Priority pop-up's card shows the permission lines, which open their settings, and its labelled
 * options; Save without the overlay permission fails and marks the lines, which stay; "Open notification" set by touch
 * is saved, shown again on reopen, and a matching post is opened while the screen is on and pops up while it is off.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(shadows = RulePriorityPopupTest.ShadowFullScreen.class)
public class RulePriorityPopupTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    private static final String OVERLAY = "Allow display over other apps for priority pop-ups.";
    private static final String FULL_SCREEN = "Allow full-screen notifications for priority pop-ups.";

    /** The full-screen notification permission, which Robolectric does not keep. */
    @Implements(NotificationManager.class)
    public static class ShadowFullScreen extends ShadowNotificationManager {
        static volatile boolean granted;

        @Implementation
        protected boolean canUseFullScreenIntent() {
            return granted;
        }
    }

    @Test
    public void popupOptionsSaveReopenAndApply() throws Exception {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_PLUGGED, 0));
        Screens.install("com.example.ops", "Ops");
        Rule rule = RuleManager.INSTANCE.createRule();
        Activity editor = Screens.launch(FilterRuleEditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FilterRuleEditActivity.class).putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", false));
        View root = editor.getWindow().getDecorView();
        RuleEditorDismissTest.tap(editor, "Priority pop-up");
        // Each permission line opens the settings it names; the options read.
        RuleEditorDismissTest.tap(editor, OVERLAY);
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(editor).getNextStartedActivity().getAction());
        RuleEditorDismissTest.tap(editor, FULL_SCREEN);
        assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", shadowOf(editor).getNextStartedActivity().getAction());
        assertNotNull(Screens.tree(root), Screens.find(root, "While the screen is on"));
        assertNotNull(Screens.tree(root), Screens.find(root, "Preview"));
        RuleEditorDismissTest.tap(editor, "Open notification");

        // Save without the overlay permission: not saved, the lines marked, and still shown after the signal.
        Screens.find(root, "Save").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(editor.isFinishing());
        assertTrue(Screens.find(root, OVERLAY).isSelected());
        assertTrue(Screens.find(root, FULL_SCREEN).isSelected());
        Screens.idle();
        assertNotNull(Screens.tree(root), Screens.find(root, OVERLAY));
        assertNotNull(Screens.tree(root), Screens.find(root, FULL_SCREEN));

        ShadowSettings.setCanDrawOverlays(true);
        ShadowFullScreen.granted = true;
        for (int i = 0; i < 5 && Screens.find(root, OVERLAY) != null; i++) Screens.idle();
        RuleEditorDismissTest.tap(editor, "Save");
        assertEquals(Screens.tree(root), Activity.RESULT_OK, shadowOf(editor).getResultCode());

        RuleManager.INSTANCE.rules = null;
        Rule saved = RuleManager.INSTANCE.findRule(rule.id).get();
        Activity again = Screens.launch(FilterRuleEditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FilterRuleEditActivity.class).putExtra("0xbb62e9", ComponentFinder.encode(saved)).putExtra("0xbd62e9", true));
        TextView open = Screens.find(again.getWindow().getDecorView(), "Open notification");
        assertTrue(Screens.tree(again.getWindow().getDecorView()), open instanceof Switch && ((Switch) open).isChecked());

        // While the screen is on a matching post is opened; while it is off it pops up.
        NotificationService service = Screens.listener();
        service.onNotificationPosted(post(1), null);
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        Screens.idle();
        assertEquals("com.example.ops.OPEN", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertNull(lastPopup());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class)).setIsInteractive(false);
        service.onNotificationPosted(post(2), null);
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        Screens.idle();
        Intent popup = lastPopup();
        assertNotNull(popup);
        Notification shown = shadowOf(Robolectric.buildService(PriorityNotifyService.class, popup).create().startCommand(0, 1).get())
                .getLastForegroundNotification();
        assertEquals(Notification.CATEGORY_CALL, shown.category);
    }

    private static StatusBarNotification post(int id) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "alerts")
                .setSmallIcon(android.R.drawable.sym_def_app_icon).setContentTitle("Server down").setContentText("api-" + id)
                .setContentIntent(PendingIntent.getActivity(RuntimeEnvironment.getApplication(), id,
                        new Intent("com.example.ops.OPEN"), PendingIntent.FLAG_IMMUTABLE))
                .build();
        return new StatusBarNotification("com.example.ops", "com.example.ops", id, null, Process.myUid(), 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis());
    }

    /** The last start of the pop-up service, or null. */
    private static Intent lastPopup() {
        Intent last = null;
        for (Intent started : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (PriorityNotifyService.class.getName().equals(started.getComponent().getClassName())) last = started;
        }
        return last;
    }
}
