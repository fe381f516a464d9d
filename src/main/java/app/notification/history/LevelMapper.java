package app.notification.history;

import app.rule2.Rule;

import java.util.function.ToIntFunction;

/** The action code of a rule action (Rule.RuleAction.ACTION_CODE_*). */
public final class LevelMapper implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((Rule.RuleAction) obj).type;
    }
}
