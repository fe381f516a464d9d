package app.rules;

import app.rule2.Rule;

import java.util.function.Predicate;

/**
 * Rule filter chosen by kind. Kind 2 keeps rules whose app condition lists the apps it applies to
 * (the counterpart of RuleFilter kind 0, which compares app-condition types).
 */
public final class RulePredicate implements Predicate {
    public final int kind;

    public RulePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 2:
                return ((Rule) obj).appCondition.type == Rule.AppCondition.MATCH_MODE_CONTAINS;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
