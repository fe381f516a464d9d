/*
 * Shared gate used by both locale checks. It yields false when SdkVersion.isAtLeast(29) fails.
 * Otherwise it yields true unless the first install time is later than a fixed cutoff and
 * MemoryUtil.hasMemoryAtLeast(app, 6) is false.
 */
package app.locale;

import android.content.Context;

import app.holder.App;

import com.mirotra.base.util.MemoryUtil;
import com.mirotra.base.util.PackageUtil;
import com.mirotra.base.util.SdkVersion;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentInstallCheck extends Lambda implements Function0 {

    public static final RecentInstallCheck INSTANCE = new RecentInstallCheck();

    @Override
    public final Object invoke() {
        boolean result = true;
        // Devices that fail this version test fail the gate whatever their install time or memory.
        if (SdkVersion.isAtLeast(29)) {
            Context context = App.instance;
            boolean passed;
            // Installs at or before the cutoff pass without the memory check; only later installs
            // must pass it.
            if (PackageUtil.getFirstInstallTime(context, context.getPackageName()) > 1723219200000L) {
                App app = App.instance;
                Intrinsics.checkNotNullExpressionValue(app, "`$`()");
                passed = MemoryUtil.hasMemoryAtLeast(app, 6);
            } else {
                passed = true;
            }
            if (!passed) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    public RecentInstallCheck() {
        super(0);
    }
}
