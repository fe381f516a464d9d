package app.rule2;

import app.rule2.Rule.RuleAction;

/**
 * Value object that describes a matched rule and its effective actions.
 */
public final class RuleActions {
    public final Rule rule;
    public final RuleAction[] actions;

    /**
     * Stores the given rule and actions array as is, without copying.
     */
    public RuleActions(
            final Rule rule,
            final RuleAction[] actions
    ) {
        this.rule = rule;
        this.actions = actions;
    }
}
