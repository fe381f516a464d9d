/*
 * Acts on every task of the app through ActivityManager.getAppTasks: one method finishes and
 * removes them all, the other hides them from recents. Both throw IllegalStateException when the
 * ActivityManager service is missing.
 */
package com.mirotra.base.util;

import android.app.ActivityManager;

import app.holder.BaseActivity;
import androidx.core.content.ContextCompat;


public final class TaskUtil {
    public static void finishAllTasks(final BaseActivity activity) {
        final ActivityManager am = (ActivityManager) ContextCompat.getSystemService(activity, ActivityManager.class);
        if (am == null) {
            throw new IllegalStateException("am is null!");
        }
        am.getAppTasks().stream()
                .forEach(ActivityManager.AppTask::finishAndRemoveTask);
    }

    public static void removeAllTasksFromRecents(final BaseActivity activity) {
        final ActivityManager am = (ActivityManager) ContextCompat.getSystemService(activity, ActivityManager.class);
        if (am == null) {
            throw new IllegalStateException("am is null!");
        }
        // setExcludeFromRecents(true) leaves each task running; only its recents entry is hidden.
        am.getAppTasks().stream()
                .forEach(appTask -> appTask.setExcludeFromRecents(true));
    }
}
