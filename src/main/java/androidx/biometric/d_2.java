package androidx.biometric;

import android.os.Build;

/**
 * Utilities for interpreting authenticator type bit sets.
 */
public final class d_2 {
    /**
     * Whether an integer representing a collection of authenticator types includes the
     * device credential (bit 0x8000).
     *
     * @param authenticators An integer representing a collection of authenticator types.
     * @return Whether the collection includes the device credential.
     */
    public static boolean a(int authenticators) {
        // Example: 32783 is 0x800F, so the bit is set; for 255 (0xFF) it is not.
        return (authenticators & 0x8000) != 0;
    }

    /**
     * Whether the specified authenticator type or collection of types is supported on the
     * current platform version.
     *
     * @param authenticators An integer encoding one or more authenticator types.
     * @return Whether the specified authenticator combination is supported on the current
     * platform version.
     */
    public static boolean b(int authenticators) {
        // Only exact values are accepted, so any other mix of bits returns false.
        if (authenticators == 15 || authenticators == 255) {
            return true;
        }
        if (authenticators == 32768) {
            // The device credential alone is only supported from API 30.
            return Build.VERSION.SDK_INT >= 30;
        }
        // 32783 is 15 with the credential bit (0x8000) added.
        if (authenticators == 32783) {
            // Type 15 combined with the device credential is not supported on API 28-29.
            int sdkInt = Build.VERSION.SDK_INT;
            return !(sdkInt >= 28 && sdkInt <= 29);
        }
        // 33023 is 255 plus 0x8000 and is supported on every level, as is 0.
        return authenticators == 33023 || authenticators == 0;
    }
}
