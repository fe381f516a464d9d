package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
 * Issue 54.5: the line under the rule editor's "Action" tells when the chosen effects cannot be used together
 * (RuleEditPage.actionSummary); it does not repeat the rule's name.
 */
@RunWith(RobolectricTestRunner.class)
public class RuleActionLineTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void actionLineTellsOfConflictingEffects() throws Exception {
        // One effect: no line.
        assertNull(lineUnderAction(Rule.RuleAction.ACTION_CODE_MUTE));
        assertEquals("These actions cannot be used together: Dismiss, Priority pop-up",
                lineUnderAction(Rule.RuleAction.ACTION_CODE_DISMISS, Rule.RuleAction.ACTION_CODE_NOTIFY));
    }

    /** The shown line under "Action" in the editor opened on a rule named "Mute shop offers" with these effects. */
    private static String lineUnderAction(int... effects) throws Exception {
        Rule rule = RuleManager.INSTANCE.createRule();
        rule.description = "Mute shop offers";
        rule.actions = new Rule.RuleAction[effects.length];
        for (int i = 0; i < effects.length; i++) {
            rule.actions[i] = new Rule.RuleAction();
            rule.actions[i].type = effects[i];
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", true);
        View root = Screens.layout(Screens.launch(FilterRuleEditActivity.class, intent));
        TextView line = root.findViewById(R.id.effect_list_title);
        return line.isShown() ? line.getText().toString() : null;
    }
}
