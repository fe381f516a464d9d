/*
 * Opens URLs with VIEW intents and returns false on failure. Web links without a target package
 * get a Custom Tabs style intent, and everything else gets a plain intent. openAppDetail chains a
 * store page with a web fallback, and toUrlAction wraps a URL in a kind 0 ClickAction.
 */
package com.mirotra.base.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class UriUtils {

    /**
     * @return false, if no activity could be started for the url
     */
    public static boolean openUrl(Context context, String url, String pkg) {
        // A null or empty url returns false before any intent is built.
        if (TextUtils.isEmpty(url)) return false;

        // Web links without a target package open as a custom tab
        if (url.startsWith("http") && !url.contains("http://coolapk.com/apk/") && TextUtils.isEmpty(pkg)) {
            try {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                // A null session binder extra marks the VIEW intent as a Custom Tabs request, and
                // the instant apps and share state extras then configure the tab.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    final Bundle b = new Bundle();
                    b.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(b);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                intent.setData(Uri.parse(url));
                // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and
                // both branches add it in that case.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent, null);
            } catch (Throwable e) {
                return false;
            }
            return true;
        } else {
            final Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (!TextUtils.isEmpty(pkg)) {
                i.setPackage(pkg);
            }
            try {
                context.startActivity(i);
            } catch (ActivityNotFoundException e) {
                return false;
            }
            return true;
        }
    }

    public static void openAppDetail(Context context, String packageName) {
        // Tries the market details URI bound to a fixed store package first. If that fails, the
        // web fallback holds the excluded path, so it takes openUrl's plain branch with no
        // package, and its result is dropped.
        if (!UriUtils.openUrl(context, "market://details?id=" + packageName, "com.android.vending")) {
            UriUtils.openUrl(context, "http://coolapk.com/apk/" + packageName, null);
        }
    }

    public static boolean canHandle(Activity activity, Intent data) {
        PackageManager pm = activity.getPackageManager();
        // Only default-category matches count, and true needs both a resolved entry and its
        // activityInfo.
        ResolveInfo info = pm.resolveActivity(data, PackageManager.MATCH_DEFAULT_ONLY);

        if (info == null) {
            return false;
        }
        if (info.activityInfo != null) {
            return true;
        }
        return false;
    }

    public static ClickAction toUrlAction(String url) {
        return new ClickAction(0, url);
    }
}
