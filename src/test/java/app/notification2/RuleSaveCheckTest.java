package app.notification2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
 * A Save whose check fails on the apps ("Only these apps", none chosen) does not save and marks the apps'
 * box, which still shows with its add chip once the 300 ms signal is over.
 */
@RunWith(RobolectricTestRunner.class)
public class RuleSaveCheckTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void failedSaveMarksTheAppsAndKeepsThemShown() throws Exception {
        Rule rule = RuleManager.INSTANCE.createRule();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", false);
        Activity editor = Screens.launch(FilterRuleEditActivity.class, intent);
        View root = Screens.layout(editor);
        RuleEditorDismissTest.tap(editor, "All apps");
        RuleEditorDismissTest.pick(editor, "Only these apps");
        View apps = Screens.find(root, "Add an app");
        while (!(apps instanceof InputChipsView)) apps = (View) apps.getParent();

        Screens.find(root, "Save").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(apps.isSelected());
        Screens.layout(editor);
        assertFalse(editor.isFinishing());
        RuleManager.INSTANCE.rules = null;
        assertFalse(RuleManager.INSTANCE.findRule(rule.id).isPresent());
        assertFalse(apps.isSelected());
        assertNotNull(Screens.tree(root), Screens.find(root, "Add an app"));
    }
}
