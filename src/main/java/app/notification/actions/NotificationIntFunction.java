/*
 * Maps an object to an int according to kind: 0 gives a RuleAction's type, 1 gives a Rule's
 * negated id, so ascending order lists higher ids first, and any other kind gives the rule's count
 * from NotifyCountCache. Passing the wrong object type throws ClassCastException.
 */
package app.notification.actions;

import app.notification.NotifyCountCache;
import app.notification.RuleManager;
import app.notification.RuleStats;
import app.rule2.Rule;

import java.util.function.ToIntFunction;

public final class NotificationIntFunction implements ToIntFunction {
    public final int kind;

    @Override
    public final int applyAsInt(Object obj) {
        Rule rule;
        switch (this.kind) {
            case 0:
                return ((Rule.RuleAction) obj).type;
            case 1:
                RuleManager ruleManager = RuleManager.INSTANCE;
                return -((Rule) obj).id;
            default:
                rule = (Rule) obj;
                RuleStats ruleStats = RuleStats.INSTANCE;
                return NotifyCountCache.INSTANCE.getCount(rule.id);
        }
    }

    public NotificationIntFunction(int kind) {
        this.kind = kind;
    }
}
