package app.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.holder.BaseActivity;
import app.init.HostRule;
import app.notification.RuleManager;
import app.notification2.MainActivity;
import app.rule.FilterRuleCard;
import app.rule2.Rule;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Job 21: the Rules tab lists the saved rules as cards, and an action-type chip narrows the list to that type. */
@RunWith(RobolectricTestRunner.class)
public class RuleListTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void rulesTabListsTheRulesOfTheChosenActionType() throws Exception {
        HostRule.installedNow();
        save("Mute game offers", 0);
        Thread.sleep(5);
        save("Ring for family", 3);

        ShadowChoreographer.setPaused(true);
        BaseActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RuleFilterFragment rules = main.bindingRegistry.findComponentOrNull(RuleFilterFragment.class);
        // Sorted by time, the newest first.
        assertEquals(List.of("Ring for family", "Mute game offers"), names(rules));

        // The "sound" chip of the type selector (the chips' row is only shown with the sheet open).
        rules.defaultSortState.selection.set(3);
        idle();
        assertEquals(List.of("Ring for family"), names(rules));
    }

    private static void save(String name, int actionType) {
        Rule rule = RuleManager.INSTANCE.createRule();
        rule.description = name;
        Rule.RuleAction action = new Rule.RuleAction();
        action.type = actionType;
        rule.actions = new Rule.RuleAction[] {action};
        RuleManager.INSTANCE.saveRule(rule, true);
    }

    private static List<String> names(RuleFilterFragment rules) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rules.adapter.getItemCount(); i++) names.add(((FilterRuleCard) rules.adapter.getItem(i)).displayName);
        return names;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
