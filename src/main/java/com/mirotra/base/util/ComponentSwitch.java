package com.mirotra.base.util;

import android.app.ActivityManager;
import android.content.Context;

import app.lifecycle.LifecycleConsumer;
import app.lifecycle.ViewActionConsumer;

/**
 * The "hide from recents" switch: enable hides every task of this app from the recents screen,
 * disable shows them again. The tasks keep running either way.
 */
public final class ComponentSwitch {
    private ComponentSwitch() {
    }

    public static void enable(Context context) {
        activityManager(context).getAppTasks().forEach(new LifecycleConsumer(2));
    }

    public static void disable(Context context) {
        activityManager(context).getAppTasks().forEach(new ViewActionConsumer(1));
    }

    private static ActivityManager activityManager(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            throw new IllegalStateException("am is null!");
        }
        return am;
    }
}
