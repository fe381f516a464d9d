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
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The Rules tab lists the saved rules as cards, and an action-type chip narrows the list to that type. */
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
        // Sorted by time, the newest first.
        List<String> both = List.of("Ring for family", "Mute game offers");
        idleUntil(() -> main.bindingRegistry.findComponentOrNull(RuleFilterFragment.class) != null
                && both.equals(names(main.bindingRegistry.findComponentOrNull(RuleFilterFragment.class))));
        RuleFilterFragment rules = main.bindingRegistry.findComponentOrNull(RuleFilterFragment.class);
        assertEquals(both, names(rules));

        // The "sound" chip of the type selector (the chips' row is only shown with the sheet open).
        rules.defaultSortState.selection.set(3);
        idleUntil(() -> names(rules).size() == 1);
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

    /** The main thread's clock moves on (the list loads on other threads) until the list is done, at most twenty seconds (a loaded machine needs more than two). */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
