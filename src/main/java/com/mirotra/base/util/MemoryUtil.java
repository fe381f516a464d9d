/*
 * Answers whether the device's total memory exceeds a number of gigabytes. It reads
 * ActivityManager.MemoryInfo once per context through the memoized function and compares its
 * totalMem.
 */
package com.mirotra.base.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class MemoryUtil {
    public static boolean hasMemoryAtLeast(ContextWrapper context, int gb) {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivityManager.MemoryInfo memoryInfo = (ActivityManager.MemoryInfo) memoizedMemoryInfo.invoke(context);
        // The comparison is strictly greater. With gb = 4 the bound is 4 * 1024^3 = 4294967296
        // bytes, and casting to long before multiplying keeps that from overflowing int.
        return memoryInfo.totalMem > ((long) gb) * 1024 * 1024 * 1024;
    }

    public static final MemoizedFunction1 memoizedMemoryInfo = new MemoizedFunction1();

    public static final class MemoryInfoProvider extends Lambda implements Function1 {

        public static final MemoryInfoProvider INSTANCE = new MemoryInfoProvider();

        public MemoryInfoProvider() {
            // Arity 1 marks this as a one-argument Kotlin lambda.
            super(1);
        }

        @Override
        public final java.lang.Object invoke(java.lang.Object arg) {
            Context context = (Context) arg;
            Intrinsics.checkNotNullParameter(context, "context");
            Object service = ContextCompat.getSystemService(context, ActivityManager.class);
            if (service == null) {
                // Throwing here avoids returning null, which the memoizing ConcurrentHashMap could
                // not store.
                throw new IllegalStateException("Required value was null.");
            }
            ActivityManager activityManager = (ActivityManager) service;
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(info);
            return info;
        }

    }

}
