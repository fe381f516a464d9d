/*
 * Stand-in for a hidden-string helper: the code calls app.strings.EncodedStrings to turn a number
 * into one of its hidden strings. Each method gives a stable token made from the number alone ("s"
 * followed by the number): no table, no decoding.
 */
package app.strings;

public final class EncodedStrings {

    public static String decode(long j) {
        return "s" + j;
    }
}
