/*
 * Computes PendingIntent flags once, at class load, from the running API level. Where a flag does
 * not exist, its constant is 0, so OR-ing it in changes nothing.
 */
package com.mirotra.base.util;

import android.app.PendingIntent;
import android.os.Build;

public final class FlagConstants {
    public static final int PENDING_FLAG_MUTABLE =
            SdkVersion.isAtLeast(Build.VERSION_CODES.S)
                    ? PendingIntent.FLAG_MUTABLE
                    : 0;
    public static final int PENDING_FLAG_IMMUTABLE =
            SdkVersion.isAtLeast(Build.VERSION_CODES.M)
                    ? PendingIntent.FLAG_IMMUTABLE
                    : 0;
    /**
     * On API 23 and up this is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT; below that it is
     * FLAG_UPDATE_CURRENT alone.
     */
    public static final int PENDING_FLAGS_COMBINED =
            (PENDING_FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
}
