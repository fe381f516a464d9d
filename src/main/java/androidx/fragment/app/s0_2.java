package androidx.fragment.app;

/**
 * Shared arithmetic and string helpers of the app's own code.
 */
public final class s0_2 {

    /**
     * (a - b) * c + d: with a = end, b = start, c = fraction and d = start it is the value at that
     * fraction between start and end.
     */
    public static float b(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /**
     * The prefix followed by the value's text.
     */
    public static String d(String prefix, Object value) {
        return prefix + value;
    }
}
