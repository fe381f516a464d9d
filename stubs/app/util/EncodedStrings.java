/*
 * Stand-in for a hidden-string helper: the code calls app.util.EncodedStrings to turn a number
 * into one of its hidden strings. Each method gives a stable token made from the number alone ("s"
 * followed by the number): no table, no decoding.
 */
package app.util;

public final class EncodedStrings {

    public static String decode(long j) {
        return "s" + j;
    }

    public static String get(long j) {
        return "s" + j;
    }
}
