package com.mirotra.base.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.filter.NotificationTask;


import java.util.HashMap;

public final class PackageUtil {

    /**
     * Only this app's own install time is cached. Other packages are queried on every call. null
     * means not loaded yet.
     */
    public static Long cachedFirstInstallTime = null;

    /**
     * Also matches packages uninstalled with their data kept, so lookups for those still succeed.
     */
    public static final int APPLICATION_INFO_FLAGS = PackageManager.MATCH_UNINSTALLED_PACKAGES;

    /**
     * Maps a package name to its installed Boolean. Entries never expire, so later installs or
     * removals are not seen.
     */
    public static final HashMap installerCache =
            new HashMap();

    public static final CacheFunctionUtil.Cache sCache =
            CacheFunctionUtil.get();

    /**
     * 查询应用的安装来源，结果按包名缓存
     */
    public static String getInstallerPackage(final Context context, final String packageName) {
        // The key is the package name's hash code. The slot is in group 0, so only clear(0) drops
        // these results.
        return (String) ((CacheFunctionUtil.CacheSlot) sCache).getOrCompute(new NotificationTask(1, context, packageName), packageName);
    }

    /**
     * 查询应用的安装时间 -- 出现异常则返回 -1
     */
    public static long getFirstInstallTime(final Context context, final String packageName) {
        // TextUtils.equals accepts null, so a null package name simply counts as not self.
        final boolean isSelf = TextUtils.equals(packageName, context.getPackageName());
        if (isSelf && cachedFirstInstallTime != null) {
            return cachedFirstInstallTime;
        }
        try {
            final PackageInfo packageInfo = getPackageInfo(context.getPackageManager(), packageName);
            if (isSelf) {
                cachedFirstInstallTime = packageInfo.firstInstallTime;
            }
            return packageInfo.firstInstallTime;
        } catch (Throwable e) {
            // Any Throwable, including a missing package, gives -1, and -1 is never cached.
            return -1;
        }
    }

    /**
     * 查询指定包的安装标记
     * <p>
     * 首先会尝试获取应用信息，然后根据 any 参数判断返回结果。如果 any 为 true，则只要能获取到应用信息就返回 true；
     * 如果 any 为 false，则要求包有 INSTALLED 标记。
     * <p>
     * 即使抛出异常也不会报错，会返回 false。
     */
    public static boolean isPackageFlagged(final PackageManager packageManager, final String packageName, final boolean any) {
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, APPLICATION_INFO_FLAGS);
            // any = true counts mere existence of application info as enough.
            return any || IntArrayUtils.allHaveBits(new int[]{
                    ApplicationInfo.FLAG_INSTALLED
                    }, applicationInfo.flags);
        } catch (Exception ignored) {
            // 应用不存在
            return false;
        }
    }

    /**
     * 查询设备上是否安装了指定应用，并缓存结果以供再次查询
     */
    public static boolean isPackageInstalled(final PackageManager packageManager, final String packageName) {
        // False results are stored too, so a package absent on first lookup stays absent for this
        // process.
        // Map's own computeIfAbsent (read, then store when absent), as the first commit's desugared call: HashMap's
        // throws when another thread (the API client's request threads) stores meanwhile.
        synchronized (installerCache) {
            Object installed = installerCache.get(packageName);
            if (installed == null) {
                installed = new InstalledPackageFunction(packageManager).apply(packageName);
                installerCache.put(packageName, installed);
            }
            return (Boolean) installed;
        }
    }

    public static boolean isInstalledFromPlayStore(final Context context) {
        // A null installer compares unequal, so the result is false.
        return TextUtils.equals("com.android.vending", getInstallerPackage(context, context.getPackageName()));
    }

    public static PackageInfo getPackageInfo(final PackageManager packageManager, final String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, APPLICATION_INFO_FLAGS);
    }
}
