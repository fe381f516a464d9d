/*
 * Maps small integer codes to the bridge's action and result names, and offers string helpers and
 * a null-argument check that delegates to Kotlin's Intrinsics. JsCallParser matches each entry of
 * a parsed call by prefix against actionName, so the names here decide which entries are
 * recognised. It also works as a Function that reads a fragment's lastSeenKey and as a Supplier of
 * empty int arrays.
 */
package app.bridge;

import app.settings.ScrollBarFragment;


import java.util.function.Function;
import java.util.function.Supplier;

import kotlin.jvm.internal.Intrinsics;

public final class JsBridgeHelper implements Function, Supplier {
    /**
     * Appends both strings to the caller's builder, so the builder keeps the added text, and
     * returns whatever the matcher computes from the builder's full contents, not just the two new
     * strings.
     */
    public static int appendAndMatch(StringBuilder builder, String first, String second, java.util.function.ToIntFunction<String> matcher) {
        builder.append(first);
        builder.append(second);
        return matcher.applyAsInt(builder.toString());
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Each value is checked against its own paired name, so a null third value is reported under
     * thirdName.
     */
    public static void checkArgs(String firstName, Object first, String secondName, Object second, String thirdName, Object third) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    public static String actionName(int action) {
        if(action != 1) {
            if(action != 2) {
                if(action != 3) {
                    if(action != 4) {
                        if(action != 5) {
                            if(action != 6) {
                                throw null;
                            }

                            return "loc:exit";
                        }

                        return "loc:setResult";
                    }

                    return "loc:openweb";
                }

                return "js://update";
            }

            return "js://wappay";
        }

        return "none";
    }

    /**
     * Codes 1 to 4 give OK, TRANSIENT_ERROR, FATAL_ERROR and INVALID_PAYLOAD; any other code,
     * including 0, gives the four-letter string "null", not a null reference.
     */
    public static String resultName(int result) {
        if(result != 1) {
            if(result != 2) {
                if(result != 3) {
                    return result != 4 ? "null" : "INVALID_PAYLOAD";
                }

                return "FATAL_ERROR";
            }

            return "TRANSIENT_ERROR";
        }

        return "OK";
    }

    @Override
    public Object apply(Object fragment) {
        // The argument must be a ScrollBarFragment or the cast throws ClassCastException.
        return ((ScrollBarFragment)fragment).lastSeenKey;
    }

    @Override
    public Object get() {
        // A new zero-length array is built on every call.
        int[] empty = new int[0];
        return empty;
    }
}
