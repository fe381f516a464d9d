/*
 * Stand-in for a hidden-string helper under an R8 name: the code calls b0.h_2.r(long) to turn a
 * number into one of its hidden strings. This gives a stable token made from the number alone
 * ("s" followed by the number): no table, no decoding.
 */
package b0;

public final class h_2 {

    public static String r(long j) {
        return "s" + j;
    }
}
