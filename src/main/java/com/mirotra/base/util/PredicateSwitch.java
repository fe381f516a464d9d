package com.mirotra.base.util;

import java.util.function.Predicate;

import app.rule2.Rule;

import app.model.PackageUser;

public final class PredicateSwitch implements Predicate {
    public final int kind;

    public final Object first;

    public final Object second;

    public PredicateSwitch(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object value) {
        // Kind 0 tests membership in the array using the given equality. Kind 1 matches apps.
        // Any other kind tests whether text contains the keyword, lowercasing both when ignoreCase
        // is set.
        switch (kind) {
            case 0:
                return ArrayUtil.containsElement((Object[]) first, (ArrayUtil.Equality) second, value);
            case 1:
                return Rule.AppCondition.isSameApp((PackageUser) value, (PackageUser) second);
            default: {
                Rule.TextCondition condition = (Rule.TextCondition) first;
                String text = (String) second;
                String keyword = (String) value;
                return (condition.ignoreCase ? text.toLowerCase() : text).contains(condition.ignoreCase ? keyword.toLowerCase() : keyword);
            }
        }
    }
}
