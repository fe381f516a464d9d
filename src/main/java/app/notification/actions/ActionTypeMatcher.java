/*
 * Predicate that is true for a Rule.RuleAction whose type equals the stored type; any other object
 * fails the cast.
 */
package app.notification.actions;

import app.rule2.Rule;

import java.util.function.Predicate;

public final class ActionTypeMatcher implements Predicate {
    public final int type;

    public ActionTypeMatcher(int i) {
        this.type = i;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.type;
        return (((Rule.RuleAction) obj).type == i);
    }
}
