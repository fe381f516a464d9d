package app.notification.actions;

import app.rule2.Rule;

import java.util.function.ToIntFunction;

/**
 * Stream.mapToInt step over rule actions. Kind 0 (ActionHints.minActionType) gives the action's
 * type code.
 */
public final class ActionTypeMapper implements ToIntFunction {
    public final int kind;

    public ActionTypeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(Object obj) {
        return ((Rule.RuleAction) obj).type;
    }
}
