/*
 * Stand-in for the Alipay client SDK's preference storage (its class under an R8 name; the SDK is
 * not served): b keeps a value under a key in the SDK's own preferences file.
 */
package d5;

import android.content.Context;

public final class d_2 {
    private static final String PREFS = "alipay_sdk";

    public static void b(Context context, b5.a_2 bizContext, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
