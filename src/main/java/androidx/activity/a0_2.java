package androidx.activity;

import android.content.Context;
import android.util.Base64;
import android.util.TypedValue;

/**
 * Shared helpers of the app's own code: density-independent sizes and Base64 text.
 */
public final class a0_2 {

    /**
     * dp in pixels for the context's display, truncated to whole pixels.
     */
    public static int q(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The bytes a Base64 text stands for.
     */
    public static byte[] e(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
