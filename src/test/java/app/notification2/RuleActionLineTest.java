package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.init.HostRule;
import app.notification.RuleManager;
import app.rule2.Rule;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The line under the rule editor's "Action" tells when the chosen effects cannot be used together
 * (RuleEditPage.actionSummary), as soon as they are picked; it does not repeat the rule's name.
 */
@RunWith(RobolectricTestRunner.class)
public class RuleActionLineTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void actionLineTellsOfConflictingEffects() throws Exception {
        Rule rule = RuleManager.INSTANCE.createRule();
        rule.description = "Mute shop offers";
        rule.actions = new Rule.RuleAction[] {new Rule.RuleAction()};
        rule.actions[0].type = Rule.RuleAction.ACTION_CODE_MUTE;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", true);
        Activity editor = Screens.launch(FilterRuleEditActivity.class, intent);
        TextView line = Screens.layout(editor).findViewById(R.id.effect_list_title);
        assertFalse(line.getText().toString(), line.isShown());
        // Mute off, Dismiss and Priority pop-up on.
        RuleEditorDismissTest.tap(editor, "Mute");
        RuleEditorDismissTest.tap(editor, "Dismiss");
        RuleEditorDismissTest.tap(editor, "Priority pop-up");
        assertEquals("These actions cannot be used together: Dismiss, Priority pop-up", line.getText().toString());
    }
}
