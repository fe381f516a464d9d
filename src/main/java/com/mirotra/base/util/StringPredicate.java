package com.mirotra.base.util;

import java.util.function.Predicate;

import app.core.MmkvPreferences;

public final class StringPredicate implements Predicate {

    public StringPredicate(final String expected, int kind) {
        this.kind = kind;
        this.expected = expected;
    }

    /**
     * Evaluates this predicate on the given argument.
     *
     * @param o the input argument
     * @return {@code true} if the input argument matches the predicate,
     * otherwise {@code false}
     */
    @Override
    public boolean test(final Object o) {
        boolean skip = false;
        switch (kind) {
            case 0:
                String text = (String) o;
                // Containment is reversed here: the test passes when the argument is a substring
                // of expected. For example, expected "hello world" matches "lo w". A null expected
                // throws.
                skip = expected.contains(text);
                break;
            case 1:
                MmkvPreferences.ChangeListener listener = (MmkvPreferences.ChangeListener) o;
                // Kind 1 is used for its side effect: it notifies the listener and always returns
                // true.
                listener.onCleared();
                skip = true;
                break;
            default:
                String name = (String) o;
                skip = expected.equals(name);
                break;
        }
        return skip;
    }

    public final int kind;
    public final String expected;
}
