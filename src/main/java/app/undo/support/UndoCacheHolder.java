/*
 * Holds one shared CacheFunctionUtil cache, created once at class initialisation.
 */
package app.undo.support;

import com.mirotra.base.util.CacheFunctionUtil;

public final class UndoCacheHolder {
    public static final CacheFunctionUtil.Cache cacheHelper = CacheFunctionUtil.get();
}
