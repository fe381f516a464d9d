package app.notification.actions;

import app.rule2.Rule;

import java.util.function.Predicate;

/**
 * Passes the rule actions of one type: kind is the type code (NotificationActionHandler checks
 * the sibling actions with 3, sound, and 4, notify).
 */
public final class ActionTypePredicate implements Predicate {
    public final int kind;

    public ActionTypePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Rule.RuleAction) obj).type == this.kind;
    }
}
