package com.mirotra.base.util;

import java.util.function.Predicate;

import app.rule2.Rule;

/**
 * Predicates over rule parts, picked by kind. Kind 2 passes the hide-content action of a rule,
 * whose hide template the notify action then uses.
 */
public final class ItemFilter implements Predicate<Object> {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 2:
            default:
                return ((Rule.RuleAction) obj).type == Rule.RuleAction.ACTION_CODE_HIDE_CONTENT;
        }
    }
}
