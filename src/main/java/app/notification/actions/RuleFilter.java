/*
 * Predicate checked against a fixed reference rule. Mode 0 expects a Rule and passes when its app
 * condition type matches the reference's. Other modes expect a RuleAction and pass when
 * FilterPredicate2(3, action) matches any of the reference's actions. A wrong input type throws
 * ClassCastException.
 */
package app.notification.actions;

import app.filter.FilterPredicate2;
import app.rule2.Rule;

import java.util.function.Predicate;
import java.util.Arrays;

public final class RuleFilter implements Predicate {
    public final int switching_field;
    public final Rule rule;

    public RuleFilter(int i, Rule rule) {
        this.switching_field = i;
        this.rule = rule;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.switching_field) {
            case 0:
                return ((Rule) obj).appCondition.type == this.rule.appCondition.type;
            default:
                return Arrays.stream(this.rule.actions).anyMatch(new FilterPredicate2(3, (Rule.RuleAction) obj));
        }
    }
}
