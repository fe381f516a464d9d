package com.mirotra.base.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;

public final class MemoryUtil {
    public static boolean hasMemoryAtLeast(ContextWrapper context, int gb) {
        vg.i_2.g("context", context);
        // The first MemoryInfo fetched for this context is cached and reused on every later call.
        ActivityManager.MemoryInfo memoryInfo = (ActivityManager.MemoryInfo) memoizedMemoryInfo.z(context);
        // The long cast comes first, so gb = 2 does not overflow int. gb = 4 needs more than
        // 4,294,967,296 bytes, and exactly that much returns false.
        return memoryInfo.totalMem > ((long) gb) * 1024 * 1024 * 1024;
    }

    public static final MemoizedFunction1 memoizedMemoryInfo = new MemoizedFunction1();

    public static final class MemoryInfoProvider extends vg.j_2 implements ug.l_2 {

        public static final MemoryInfoProvider INSTANCE = new MemoryInfoProvider();

        public MemoryInfoProvider() {
            super(1);
        }

        @Override
        public final java.lang.Object z(java.lang.Object arg) {
            Context context = (Context) arg;
            vg.i_2.g("context", context);
            Object service = p2.a_2.f(context, ActivityManager.class);
            // Fails with IllegalStateException when the ActivityManager service cannot be
            // obtained.
            if (service == null) {
                throw new IllegalStateException("Required value was null.");
            }
            ActivityManager activityManager = (ActivityManager) service;
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(info);
            return info;
        }

    }

}
