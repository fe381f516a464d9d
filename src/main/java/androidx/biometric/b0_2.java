package androidx.biometric;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

/** Utilities for accessing the device's keyguard state. */
public final class b0_2 {
    /** Backward-compatible wrapper for obtaining a keyguard manager. */
    public static KeyguardManager a(Context context) {
        // From API 23 the typed service lookup is used; older levels fall back to the service-name
        // lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return b_2.a(context);
        }

        Object service = context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing service or one of another type yields null instead of a ClassCastException.
        return service instanceof KeyguardManager ? (KeyguardManager) service : null;
    }

    /** Utilities for accessing the keyguard state on legacy devices. */
    public static final class a_2 {
        /**
         * Checks only the keyguard lock; usable on every API level.
         */
        public static boolean a(KeyguardManager keyguardManager) {
            return keyguardManager.isKeyguardSecure();
        }
    }

    /** Utilities for accessing the keyguard state on API 23 and above. */
    public static final class b_2 {
        public static KeyguardManager a(Context context) {
            return context.getSystemService(KeyguardManager.class);
        }

        /**
         * isDeviceSecure exists only from API 23, so callers must check the level first.
         */
        public static boolean b(KeyguardManager keyguardManager) {
            return keyguardManager.isDeviceSecure();
        }
    }
}
