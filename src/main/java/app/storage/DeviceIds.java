/*
 * Supplies a device identifier and a per-package lookup cache. resolveDeviceId returns a stored ID
 * if one exists. Otherwise it builds and saves one from refTime and content when refTime is within
 * an hour of now. Failing that, it returns a secure system setting cached in androidId.
 * queryPackageInfo memoizes a StorageFunction kind 0 lookup per package name.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;

import app.state.ChannelUtils;


import java.util.HashMap;

public final class DeviceIds {

    public static String prefsName = ChannelUtils.decode(-6257470572853054320L);
    /**
     * Filled only through computeIfAbsent, so each package name is looked up at most once while it
     * is present, and nothing here removes entries.
     */
    public static final HashMap<String, Object[]> valueCache = new HashMap<>();
    public static String cachedId;
    public static String androidId;

    public static String resolveDeviceId(Context context, String content, long refTime) {
        SharedPreferences prefs = context.getSharedPreferences(ChannelUtils.decode(-6257470255025474416L), 0);
        String existing = prefs.getString(ChannelUtils.decode(-6257470293680180080L), null);
        if (existing != null) {
            return existing;
        }
        // 3600000 ms is one hour. A refTime 30 minutes in the past builds and saves a new ID,
        // while one two hours old falls through to the androidId path.
        if (Math.abs(refTime - System.currentTimeMillis()) < 3600000) {
            existing = ChannelUtils.decode(-6257470340924820336L) + refTime + content;
            prefs.edit().putString(ChannelUtils.decode(-6257470383874493296L), existing).apply();
            return existing;
        }
        if (androidId == null) {
            androidId = Settings.Secure.getString(context.getContentResolver(), ChannelUtils.decode(-6257470207780834160L));
        }
        return androidId;
    }

    public static Object[] queryPackageInfo(PackageManager pm, String packageName) {
        return (Object[]) valueCache.computeIfAbsent(packageName, new StorageFunction(0, packageName, pm));
    }
}
