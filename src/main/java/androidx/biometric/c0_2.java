package androidx.biometric;

import android.content.pm.PackageManager;

/** Utilities for accessing fingerprint features of the device. */
public final class c0_2 {
    /** Whether this device has fingerprint hardware. */
    public static boolean a(PackageManager pm) {
        // Reports declared hardware only, not whether any fingerprint is enrolled.
        return pm.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }
}
