package app.notification2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.init.HostRule;
import app.notification.RuleManager;
import app.rule2.Rule;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.design.view.inputChips.InputChipsView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 60.3: a Save with Snooze on and no time does not save and marks Snooze's times, which still show with their
 * add chip, as the other sections their inputs, once the 300 ms signal is over.
 */
@RunWith(RobolectricTestRunner.class)
public class SnoozeSaveCheckTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void failedSaveMarksTheTimesAndKeepsEverySectionShown() throws Exception {
        Rule rule = RuleManager.INSTANCE.createRule();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", false);
        Activity editor = Screens.launch(FilterRuleEditActivity.class, intent);
        View root = Screens.layout(editor);
        RuleEditorDismissTest.tap(editor, "Snooze");
        View times = Screens.find(root, "Add a time");
        while (!(times instanceof InputChipsView)) times = (View) times.getParent();

        Screens.find(root, "Save").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(times.isSelected());
        Screens.layout(editor);
        assertFalse(editor.isFinishing());
        RuleManager.INSTANCE.rules = null;
        assertFalse(RuleManager.INSTANCE.findRule(rule.id).isPresent());
        assertFalse(times.isSelected());
        assertTrue(times.isShown());
        for (String text : new String[] {"Add a time", "Include ongoing notifications", "Any text", "All apps"}) {
            assertNotNull(text + "\n" + Screens.tree(root), Screens.find(root, text));
        }
        assertTrue(Screens.first(root, EditText.class).isShown());
    }
}
