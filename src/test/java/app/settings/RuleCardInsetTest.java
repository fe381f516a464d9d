package app.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.init.HostRule;
import app.notification.RuleManager;
import app.notification2.Screens;
import app.rule2.Rule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A rule that has matched nothing yet: its card's binding sets the card's start padding to 0 in that state, and the
 * card's own start margin keeps its name off the screen's left edge in the Rules tab.
 */
@RunWith(RobolectricTestRunner.class)
public class RuleCardInsetTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void unmatchedRuleCardStartsAwayFromTheEdge() throws Exception {
        HostRule.installedNow();
        Rule rule = RuleManager.INSTANCE.createRule();
        rule.description = "Mute game offers";
        rule.actions = new Rule.RuleAction[] {new Rule.RuleAction()};
        RuleManager.INSTANCE.saveRule(rule, true);
        Activity main = Screens.launchMain();
        RulesPage.showMenu(0);
        View root = Screens.layout(main);

        TextView name = Screens.find(root, "Mute game offers");
        assertNotNull(Screens.tree(root), name);
        int[] at = new int[2];
        name.getLocationOnScreen(at);
        float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, main.getResources().getDisplayMetrics());
        assertTrue("name at x " + at[0], at[0] >= margin);
    }
}
