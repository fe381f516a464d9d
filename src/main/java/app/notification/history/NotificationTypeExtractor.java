package app.notification.history;

import app.rule2.Rule;

import java.util.function.ToIntFunction;

/**
 * The input must be a Rule.RuleAction; this returns its type field.
 */
public final class NotificationTypeExtractor implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((Rule.RuleAction) obj).type;
    }
}
