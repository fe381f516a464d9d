/*
 * Resolves a Context for another installed package and memoizes it per package name in one shared
 * static map, so later calls reuse the first Context created.
 */
package app.compat;

import android.content.Context;

import com.mirotra.base.util.ExceptionUtil;

import java.util.HashMap;

public final class PackageContextCache {

    public static final HashMap<String, Context> contextCache = new HashMap<>();

    /**
     * 获取 Context 缓存
     */
    public static final Context getPackageContext(Context context, String packageName) {
        Context ctx = contextCache.get(packageName);
        if (ctx == null) {
            try {
                ctx = context.createPackageContext(packageName, 2);
            } catch (Throwable t) {
                ExceptionUtil.report(t);
                ctx = null;
            }
            // A failure stores null, which get cannot tell apart from a miss, so each later call
            // for that name tries again and reports again.
            contextCache.put(packageName, ctx);
        }
        return ctx;
    }
}
