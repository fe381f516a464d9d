package com.mirotra.base.util;

import android.app.ActivityManager;

import app.holder.BaseActivity;

import j$.util.Collection$_EL;

public final class TaskUtil {
    /**
     * getAppTasks covers every task of this app, not just the caller's, and all of them are
     * finished and removed.
     */
    public static void finishAllTasks(final BaseActivity activity) {
        final ActivityManager am = (ActivityManager) p2.a_2.f(activity, ActivityManager.class);
        if (am == null) {
            throw new IllegalStateException("am is null!");
        }
        Collection$_EL.stream(am.getAppTasks())
                .forEach(ActivityManager.AppTask::finishAndRemoveTask);
    }

    public static void removeAllTasksFromRecents(final BaseActivity activity) {
        final ActivityManager am = (ActivityManager) p2.a_2.f(activity, ActivityManager.class);
        if (am == null) {
            throw new IllegalStateException("am is null!");
        }
        // The tasks stay alive and are only hidden from recents.
        Collection$_EL.stream(am.getAppTasks())
                .forEach(appTask -> appTask.setExcludeFromRecents(true));
    }
}
