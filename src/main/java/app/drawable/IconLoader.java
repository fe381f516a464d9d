/*
 * Returns an Icon's drawable, or null for a null icon or below API level M. With a non-empty
 * package name, that package's cached context and the caller's context go to firstNonNull;
 * otherwise both candidates are the caller's context.
 */
package app.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;

import com.mirotra.base.util.SdkVersion;

import app.compat.PackageContextCache;
import app.util.BundleUtils;

/**
 * 从指定包加载图标
 */
public final class IconLoader {

    public static Drawable loadIcon(Context context, Icon icon, String packageName) {
        if (icon == null) return null;
        if (SdkVersion.isBelow(Build.VERSION_CODES.M)) return null;

        return icon.loadDrawable((Context) BundleUtils.firstNonNull(!TextUtils.isEmpty(packageName)
                ? PackageContextCache.getPackageContext(context, packageName) // 从图标来源应用加载图标资源
                : context, context));
    }
}
