package app.init;

import android.app.Notification;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import app.holder.App;

import java.util.HashMap;
import java.util.Map;

/**
 * A notification as two maps for the debug JSON and the templates: its own fields under
 * "filterbox.field." names, and its extras under their own keys.
 */
public final class NotificationMaps {

    public static Map fields(StatusBarNotification sbn) {
        final HashMap map = new HashMap<>();
        final String packageName = sbn.getPackageName();
        map.put("filterbox.field.PACKAGE_NAME", packageName);
        map.put("filterbox.field.APP_NAME", appName(packageName));
        map.put("filterbox.field.KEY", sbn.getKey());
        map.put("filterbox.field.ID", sbn.getId());
        map.put("filterbox.field.TAG", sbn.getTag());
        map.put("filterbox.field.POST_TIME", sbn.getPostTime());
        map.put("filterbox.field.ONGOING", sbn.isOngoing());
        map.put("filterbox.field.CLEARABLE", sbn.isClearable());
        map.put("filterbox.field.GROUP_KEY", sbn.getGroupKey());
        final Notification notification = sbn.getNotification();
        if (notification != null) {
            map.put("filterbox.field.CATEGORY", notification.category);
            map.put("filterbox.field.WHEN", notification.when);
            if (Build.VERSION.SDK_INT >= 26) {
                map.put("filterbox.field.CHANNEL_ID", notification.getChannelId());
            }
        }
        return map;
    }

    public static Map extras(StatusBarNotification sbn) {
        final HashMap map = new HashMap<>();
        final Notification notification = sbn.getNotification();
        final Bundle extras = notification == null ? null : notification.extras;
        if (extras != null) {
            for (String key : extras.keySet()) {
                map.put(key, extras.get(key));
            }
        }
        return map;
    }

    /** The app's label, or its package name when the package cannot be read. */
    public static String appName(String packageName) {
        final PackageManager packageManager = App.instance.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return String.valueOf(info.loadLabel(packageManager));
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
