package app.notification2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import app.init.HostRule;
import app.notification.RuleManager;
import app.notification4.NotificationService;
import app.notification4.ShadowSnoozingListener;
import app.rule2.Rule;

import com.google.android.material.chip.ChipGroup;
import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.TimeFormatUtil;
import com.mirotra.design.view.inputChips.InputChipsView;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Snooze switched on shows its times and its include-ongoing label; a Save with no time fails and marks
 * the times, which stay shown; a time picked through its add chip becomes a chip, is saved, shows once when the rule is opened again, and a matching post is snoozed until then.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSnoozingListener.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SnoozeTimeTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void pickedTimeIsSavedShownOnceAndSnoozesTheMatchingPost() throws Exception {
        Screens.install("com.example.shop", "Shop");
        Rule rule = RuleManager.INSTANCE.createRule();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", false);
        Activity editor = Screens.launch(FilterRuleEditActivity.class, intent);
        View root = Screens.layout(editor);
        RuleEditorDismissTest.tap(editor, "Snooze");
        assertNotNull(Screens.tree(root), Screens.find(root, "Include ongoing notifications"));
        // Saved with no time, the rule stays unsaved and the times are marked, and shown once the signal is over.
        View times = Screens.find(root, "Add a time");
        while (!(times instanceof InputChipsView)) times = (View) times.getParent();
        Screens.find(root, "Save").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(times.isSelected());
        Screens.layout(editor);
        assertFalse(editor.isFinishing());
        assertFalse(times.isSelected());
        assertTrue(times.isShown());
        // Two hours from now, to the minute, in the picker its add chip opens.
        int time = (TimeFormatUtil.millisOfDay(System.currentTimeMillis()) / 60000 * 60000 + 7200000) % 86400000;
        RuleEditorDismissTest.tap(editor, "Add a time");
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(TimeFormatUtil.hoursOf(time), TimeFormatUtil.minutesOf(time));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.layout(editor);
        ChipGroup chips = (ChipGroup) Screens.find(root, "Add a time").getParent();
        assertEquals(Screens.tree(root), 2, chips.getChildCount());
        String shown = ((TextView) chips.getChildAt(0)).getText().toString();

        View save = Screens.find(root, "Save");
        while (!save.isClickable()) save = (View) save.getParent();
        save.performClick();
        Screens.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        RuleManager.INSTANCE.rules = null;
        Rule saved = RuleManager.INSTANCE.findRule(rule.id).get();
        assertEquals(Rule.RuleAction.ACTION_CODE_LATER, saved.actions[0].type);
        assertArrayEquals(new int[] {time}, saved.actions[0].laterTimeOfDays);

        // Opened again, as its card on the Rules tab opens it: the time shows once.
        Activity again = Screens.launch(FilterRuleEditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FilterRuleEditActivity.class).putExtra("0xbb62e9", ComponentFinder.encode(saved)).putExtra("0xbd62e9", true));
        View againRoot = Screens.layout(again);
        ChipGroup againChips = (ChipGroup) Screens.find(againRoot, "Add a time").getParent();
        assertEquals(Screens.tree(againRoot), 2, againChips.getChildCount());
        assertEquals(shown, ((TextView) againChips.getChildAt(0)).getText().toString());

        // The running listener snoozes the shop's post until the chosen time.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_PLUGGED, 0));
        NotificationService service = Screens.listener();
        StatusBarNotification offer = Screens.shown(service, "com.example.shop", 1, "Summer sale", "40% off");
        service.onNotificationPosted(offer, null);
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        Screens.idle();
        Long snoozed = ShadowSnoozingListener.snoozed.get(offer.getKey());
        assertNotNull(snoozed);
        assertTrue(String.valueOf(snoozed), snoozed > 7200000 - 300000 && snoozed <= 7200000);
    }
}
