package androidx.biometric;

import android.content.pm.PackageManager;

/** Utilities for accessing biometric features of the device. */
public final class d0_2 {
    /** Whether this device has face recognition hardware. */
    public static boolean a(PackageManager pm) {
        // Reports declared hardware only, not enrolment; these feature constants exist from API
        // 29.
        return pm.hasSystemFeature(PackageManager.FEATURE_FACE);
    }

    /** Whether this device has iris scanning hardware. */
    public static boolean b(PackageManager pm) {
        return pm.hasSystemFeature(PackageManager.FEATURE_IRIS);
    }
}
