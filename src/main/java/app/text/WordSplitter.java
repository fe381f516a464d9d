/*
 * Splits text into words on single spaces.
 */
package app.text;

import java.util.Arrays;
import java.util.List;

/**
 * Splits a string into words on spaces.
 */
public final class WordSplitter {
    public final boolean enabled;

    public WordSplitter() {
        enabled = false;
    }

    /**
     * Null input throws. Consecutive spaces yield empty words, and String.split drops trailing
     * empty strings, so "a  b " gives [a, , b].
     */
    public static List<String> splitWords(final String string) {
        if (string == null) {
            throw new NullPointerException("The input String is null.");
        }
        return Arrays.asList(string.split(" "));
    }
}
