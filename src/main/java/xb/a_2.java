package xb;

import android.util.Log;

/**
 * The app's own static holder under an R8 name. O is a stand-in for the helper that the code
 * calls to turn a number into one of its hidden strings: it gives a stable token made from the
 * number alone ("s" followed by the number), with no table and no decoding. H and i are the debug
 * log calls of the payment code.
 */
public final class a_2 {

    /** Hidden-string stand-in: "s" followed by the number. */
    public static String O(long j) {
        return "s" + j;
    }

    /** Logs a debug message under the given tag. */
    public static void H(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** Logs a caught throwable. */
    public static void i(Throwable th) {
        Log.w("", th);
    }
}
