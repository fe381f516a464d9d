package app.rules.ui;

import app.rule2.Rule;

import java.util.function.IntFunction;

/**
 * Array generator for Stream.toArray. Kind 3 (RuleMatcher.match) makes the RuleAction array of
 * the actions a notification triggers.
 */
public final class TypedArrayFactory implements IntFunction {
    public final int kind;

    public TypedArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int size) {
        return new Rule.RuleAction[size];
    }
}
