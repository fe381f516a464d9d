package com.mirotra.base.util;

import java.util.function.Function;

import app.rule2.Rule;

/**
 * Functions used while merging rules, picked by kind. Kind 4 takes a rule's text keywords
 * (textCondition.strArray); kind 5 streams a string array.
 */
public final class StreamMapper implements Function<Object, Object> {
    public final int kind;

    public StreamMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                return ((Rule) obj).textCondition.strArray;
            case 5:
            default:
                return OptionalUtil.streamOfArray((String[]) obj);
        }
    }
}
