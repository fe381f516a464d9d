package com.mirotra.base.util;

import java.util.HashMap;

/**
 * Per-process values that the application start reads before it splits the processes by name.
 * Reading cache loads this class, so the map exists before any process work runs.
 */
public final class ProcessUtils {
    public static final HashMap cache = new HashMap();

    private ProcessUtils() {
    }
}
