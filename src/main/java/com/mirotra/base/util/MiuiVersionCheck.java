package com.mirotra.base.util;

import app.util.BundleUtils;

/**
 * Lazy-initialized check whether a version string contains 13 or 14.
 * Reads the version once and caches the result.
 */
public final class MiuiVersionCheck {

    public static Boolean cachedValue;
    public static Boolean cachedResult;

    /**
     * Returns true if the version string contains "13" or "14".
     * A failed or missing read is reported and treated as an empty string.
     * The result is cached after the first call.
     */
    public static boolean isMiui13Or14() {
        if (cachedResult == null) {
            androidx.transition.o reader = new androidx.transition.o(3);
            Object value;
            try {
                value = reader.readMiuiVersion();
                if (value == null) {
                    // Sends a null read into the catch, so it is reported like a failure and falls
                    // back to the empty string.
                    throw new NullPointerException();
                }
            } catch (Throwable e) {
                ExceptionUtil.report(e);
                value = null;
            }
            String version = (String) BundleUtils.firstNonNull((String) value, "");
            // This is a plain substring match, so any version text holding 13 or 14 anywhere
            // counts.
            cachedResult = version.contains("13") || version.contains("14");
        }
        return cachedResult;
    }
}
