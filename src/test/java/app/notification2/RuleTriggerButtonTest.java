package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;

import app.init.HostRule;
import app.notification.RuleManager;
import app.notification4.NotificationService;
import app.rule.FilterRuleCard;
import app.rule2.Rule;
import app.settings.RuleFilterFragment;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.design.view.inputChips.InputChipsView;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "Press a button" shows its names box with the default names; a Save with every name removed (long press,
 * OK) fails and marks the box, a typed "Like" is saved, shown once on reopen, and a matching post gets only Like pressed.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class RuleTriggerButtonTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void namesAreSetSavedShownAgainAndPressed() throws Exception {
        Rule rule = RuleManager.INSTANCE.createRule();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", false);
        Activity editor = Screens.launch(FilterRuleEditActivity.class, intent);
        View root = editor.getWindow().getDecorView();
        RuleEditorDismissTest.tap(editor, "Press a button");
        InputChipsView box = names(Screens.find(root, "Press a button"));
        assertNotNull(Screens.tree(root), box);
        assertEquals(List.of("Mark as read", "Reply", "Delete", "Archive"), chips(box));
        for (String name : chips(box)) {
            Screens.find(box, name).performLongClick();
            RuleEditorDismissTest.tap(editor, "OK");
        }
        assertEquals(List.of(), chips(box));
        // Saved with no names: the check fails on the names box, which stays after the 300 ms signal.
        Screens.find(root, "Save").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertFalse(editor.isFinishing());
        assertTrue(box.isSelected());
        Screens.idle();
        assertFalse(box.isSelected());
        assertTrue(box.isShown());

        AutoCompleteTextView input = box.childBinding().completion;
        input.setText("Like");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        input.setText("Like");
        Screens.idle();
        Screens.suggestion(input, 0).performClick();
        Screens.layout(editor);
        assertEquals(Screens.tree(box), List.of("Like"), chips(box));
        Screens.find(root, "Save").performClick();
        Screens.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // Its card on the Rules tab opens the editor again: Like, once.
        MainActivity main = (MainActivity) Screens.launchMain();
        RuleFilterFragment rules = main.bindingRegistry.findComponentOrNull(RuleFilterFragment.class);
        ((FilterRuleCard) rules.adapter.getItem(0)).openEditor(null);
        Screens.idle();
        Activity again = Screens.launch(FilterRuleEditActivity.class, shadowOf(main).getNextStartedActivity());
        View againRoot = again.getWindow().getDecorView();
        InputChipsView againBox = names(Screens.find(againRoot, "Press a button"));
        assertNotNull(Screens.tree(againRoot), againBox);
        assertEquals(List.of("Like"), chips(againBox));

        // A post with the buttons Like and Mark as read: the listener presses Like alone.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_PLUGGED, 0));
        NotificationService service = Screens.listener();
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "messages")
                .setSmallIcon(android.R.drawable.sym_def_app_icon).setContentTitle("New post").setContentText("A photo")
                .addAction(0, "Like", button("like")).addAction(0, "Mark as read", button("read")).build();
        StatusBarNotification post = new StatusBarNotification("com.example.social", "com.example.social", 1, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
        shadowOf(service).addActiveNotification(post);
        service.onNotificationPosted(post, null);
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        Screens.idle();
        List<String> pressed = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .map(Intent::getAction).filter(a -> String.valueOf(a).startsWith("button.")).collect(Collectors.toList());
        assertEquals(List.of("button.like"), pressed);
    }

    private static PendingIntent button(String name) {
        return PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("button." + name), PendingIntent.FLAG_IMMUTABLE);
    }

    /** The names box of the card titled by title. */
    private static InputChipsView names(View title) {
        for (View card = title; card != null; card = card.getParent() instanceof View ? (View) card.getParent() : null) {
            InputChipsView box = Screens.first(card, InputChipsView.class);
            if (box != null) return box;
        }
        return null;
    }

    /** The names on the box's chips, in order. */
    private static List<String> chips(InputChipsView box) {
        ViewGroup group = box.childBinding().chips;
        return java.util.stream.IntStream.range(0, group.getChildCount())
                .mapToObj(i -> ((android.widget.TextView) group.getChildAt(i)).getText().toString()).collect(Collectors.toList());
    }
}
