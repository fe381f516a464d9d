package com.mirotra.base.util;

import android.os.Build;

public final class SdkVersion {

    /**
     * Read once when the class loads. The value cannot change while the process runs.
     */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /**
     * Returns `true` if the code is running on [minVer] or newer Android versions.
     */
    public static final boolean isAtLeast(int minVer) {
        return Build.VERSION.SDK_INT >= minVer;
    }

    /**
     * Returns `true` if the code is running on a newer Android version than [version].
     */
    public static final boolean isAbove(int version) {
        return Build.VERSION.SDK_INT > version;
    }

    /**
     * Returns `true` if the code is running on an older Android version than [maxVer].
     */
    public static final boolean isBelow(int maxVer) {
        return Build.VERSION.SDK_INT < maxVer;
    }

}
