package androidx.compose.ui.platform;

/**
 * The app's own static holder under an R8 name. L and d0 are stand-ins for the helpers that the
 * code calls to turn a number into one of its hidden strings: they give a stable token made from
 * the number alone ("s" followed by the number), with no table and no decoding. j(String) is the
 * payment code's empty-text check.
 */
public final class q_2 {

    /** The install referrer record parsed from preferences, cached for the request interceptor. */
    public static app.referrer.task.InstallReferrerRecord j;

    /**
     * Hidden-string stand-in: the token for the number. The caller's one-slot cache array is left
     * as it is.
     */
    public static String L(long j, String[] cache) {
        return d0(j);
    }

    /** Hidden-string stand-in: "s" followed by the number. */
    public static String d0(long j) {
        return "s" + j;
    }

    /** Whether the text is null or empty. */
    public static boolean j(String str) {
        return str == null || str.length() == 0;
    }
}
