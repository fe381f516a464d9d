package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import app.init.HostRule;
import app.notification.RuleManager;
import app.notification4.NotificationService;
import app.rule2.Rule;

import com.mirotra.base.util.ComponentFinder;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Dismiss switched on shows its delay; a tap on the delay opens its menu, "10 sec" is saved, shown again
 * with its switch on when the rule is opened again, and a matching post is dismissed ten seconds after it came.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class DismissDelayTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void chosenDelayIsSavedShownAndApplied() throws Exception {
        Screens.install("com.example.shop", "Shop");
        Rule rule = RuleManager.INSTANCE.createRule();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", false);
        Activity editor = Screens.launch(FilterRuleEditActivity.class, intent);
        View root = Screens.layout(editor);
        RuleEditorDismissTest.tap(editor, "Dismiss");
        assertNotNull(Screens.tree(root), Screens.find(root, "Delay dismissal"));
        RuleEditorDismissTest.tap(editor, "5 sec");
        RuleEditorDismissTest.pick(editor, "10 sec");
        assertTrue(delaySwitch(root).isChecked());
        View save = Screens.find(root, "Save");
        while (!save.isClickable()) save = (View) save.getParent();
        save.performClick();
        Screens.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        RuleManager.INSTANCE.rules = null;
        Rule saved = RuleManager.INSTANCE.findRule(rule.id).get();
        assertEquals(10000L, saved.actions[0].actionDelayTime);

        // Opened again, as its card on the Rules tab opens it.
        Activity again = Screens.launch(FilterRuleEditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FilterRuleEditActivity.class).putExtra("0xbb62e9", ComponentFinder.encode(saved)).putExtra("0xbd62e9", true));
        View againRoot = Screens.layout(again);
        assertTrue(Screens.tree(againRoot), delaySwitch(againRoot).isChecked());

        // The running listener: the shop's post stays at first and goes ten seconds later.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_PLUGGED, 0));
        NotificationService service = Screens.listener();
        StatusBarNotification offer = Screens.shown(service, "com.example.shop", 1, "Summer sale", "40% off");
        long posted = System.currentTimeMillis();
        service.onNotificationPosted(offer, null);
        Screens.idle();
        assertEquals(1, service.getActiveNotifications().length);
        while (service.getActiveNotifications().length > 0 && System.currentTimeMillis() - posted < 20000) Screens.idle();
        assertEquals(0, service.getActiveNotifications().length);
        assertTrue(System.currentTimeMillis() - posted >= 10000);
    }

    /** The switch beside the shown "10 sec". */
    private static Switch delaySwitch(View root) {
        View label = Screens.find(root, "10 sec");
        assertNotNull(Screens.tree(root), label);
        return Screens.first((ViewGroup) label.getParent(), Switch.class);
    }
}
