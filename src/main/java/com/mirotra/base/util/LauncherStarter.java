/*
 * Launches a package's launcher activity for a given user through the LauncherApps system service.
 */
package com.mirotra.base.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;

import java.util.List;

import androidx.core.content.ContextCompat;

public final class LauncherStarter {

    /**
     * Takes the first of the package's launcher activities for the user from
     * UserHandles.getUserHandle and starts its main activity, animating from sourceBounds with an
     * empty options bundle. If the package has no launcher activity for that user, it throws
     * IllegalStateException, and the message holds the package and the handle's hash code.
     */
    public static void startLauncherActivity(Context context, String packageName, int userId, Rect sourceBounds) {
        final LauncherApps launcherApps = ContextCompat.getSystemService(context, LauncherApps.class);

        final UserHandle userHandle = UserHandles.getUserHandle(userId);

        final List<LauncherActivityInfo> infos = launcherApps.getActivityList(packageName, userHandle);
        if (infos.isEmpty()) {
            throw new IllegalStateException("Can not open " + packageName + " [" + userHandle.hashCode() + "] , empty LauncherActivityInfo!");
        }
        final LauncherActivityInfo info = infos.get(0);
        final ComponentName componentName = info.getComponentName();

        final Bundle opts = new Bundle();
        launcherApps.startMainActivity(componentName, userHandle, sourceBounds, opts);
    }
}
