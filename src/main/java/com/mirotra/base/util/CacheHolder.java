/*
 * Holds one shared cache slot in the default group 0, created at class load.
 */
package com.mirotra.base.util;

public final class CacheHolder {
    public static final CacheFunctionUtil.Cache sCache = CacheFunctionUtil.get();
}
