package app.picker;

import android.util.Pair;

import app.rule2.Rule;

import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Function for Stream.flatMap. Kind 3 (ReminderScheduler.scheduleNextReminder) turns a rule into
 * one (rule, action) pair per action of the rule, in the rule's order; a rule with no actions
 * gives an empty stream.
 */
public final class FlatMapFunction implements Function {
    public final int kind;

    public FlatMapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        Rule rule = (Rule) obj;
        return Stream.of(rule.actions).map(action -> Pair.create(rule, action));
    }
}
