package com.mirotra.base.util;

import app.util.BundleUtils;

/**
 * Whether the device runs a vendor ROM (MIUI) that handles channel mute and sound changes its own
 * way. Reads the MIUI version name once, as MiuiVersionCheck does, and caches the result.
 */
public final class RomUtils {

    public static Boolean cachedResult;

    /** True when the MIUI version name is set; a failed read is reported and counts as unset. */
    public static boolean isCustomRom() {
        if (cachedResult == null) {
            Object value;
            try {
                value = new androidx.transition.o(3).readMiuiVersion();
            } catch (Throwable e) {
                ExceptionUtil.report(e);
                value = null;
            }
            String version = (String) BundleUtils.firstNonNull((String) value, "");
            cachedResult = !version.isEmpty();
        }
        return cachedResult;
    }
}
