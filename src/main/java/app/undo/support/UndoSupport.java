package app.undo.support;

import android.content.Context;

import androidx.biometric.l_2;

import com.mirotra.base.util.CacheFunctionUtil;

public final class UndoSupport {
    public static final CacheFunctionUtil.Cache cacheHelper = CacheFunctionUtil.get();

    public static boolean isUndoInstalled(Context context) {
        // The package name is the only argument passed to getOrCompute. The cast requires
        // cacheHelper to be a CacheSlot, and a null result would fail on unboxing.
        return (Boolean) ((CacheFunctionUtil.CacheSlot) cacheHelper).getOrCompute(new l_2(5, context), new Object[]{"com.mirotra.undo"});
    }
}
