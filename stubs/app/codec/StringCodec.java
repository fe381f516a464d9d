/*
 * Stand-in for a hidden-string helper: the code calls app.codec.StringCodec to turn a number into
 * one of its hidden strings. Each method gives a stable token made from the number alone ("s"
 * followed by the number): no table, no decoding.
 */
package app.codec;

public final class StringCodec {

    public static String decode(long j) {
        return "s" + j;
    }
}
