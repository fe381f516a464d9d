/*
 * Stand-in for the Alipay client SDK's event statistics (its class under an R8 name; the SDK is
 * not served). The SDK would report the event to Alipay's servers; here d only logs it.
 */
package t4;

import android.util.Log;

public final class a_2 {

    public static void d(b5.a_2 bizContext, String category, String name, Throwable error) {
        Log.w("AlipaySdk", category + " " + name, error);
    }
}
