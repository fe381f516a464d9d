package app.ruletools;

import android.util.Pair;

import app.notification.RuleManager;
import app.rule2.Rule;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the rules another rule can be merged into.
 */
public final class RuleMerger {

    private RuleMerger() {
    }

    /**
     * first: the user rules (ids 0 and up) other than the given one whose text and app conditions
     * are of the same types, so that the merge can join their keywords and apps; second: how many
     * other user rules cannot take the merge.
     */
    public static Pair<Rule[], Integer> findMergeTargets(Rule rule) {
        List<Rule> targets = new ArrayList<>();
        int skipped = 0;
        for (Rule other : RuleManager.INSTANCE.getRules()) {
            if (other.id == rule.id || other.id < 0) {
                continue;
            }
            if (other.textCondition.type == rule.textCondition.type
                    && other.appCondition.type == rule.appCondition.type) {
                targets.add(other);
            } else {
                skipped++;
            }
        }
        return Pair.create(targets.toArray(new Rule[0]), skipped);
    }
}
