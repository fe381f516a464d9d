package com.mirotra.base.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;

import java.util.List;

/**
 * Opens the system app-info page of a package for a given user, the settings counterpart of
 * LauncherStarter.
 */
public final class SettingsLauncher {
    private SettingsLauncher() {
    }

    public static void openAppSettings(Context context, String packageName, int userId, Rect sourceBounds) {
        final LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        final UserHandle userHandle = UserHandles.getUserHandle(userId);
        final List<LauncherActivityInfo> infos = launcherApps.getActivityList(packageName, userHandle);
        // The details page is addressed through one of the package's launcher activities, so a
        // package without one cannot be shown.
        if (infos.isEmpty()) {
            throw new IllegalStateException("Can not open settings of " + packageName + " [" + userHandle.hashCode() + "] , empty LauncherActivityInfo!");
        }
        final ComponentName componentName = infos.get(0).getComponentName();
        launcherApps.startAppDetailsActivity(componentName, userHandle, sourceBounds, new Bundle());
    }
}
