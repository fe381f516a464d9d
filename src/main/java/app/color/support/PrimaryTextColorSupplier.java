/*
 * Serves two roles. As a cache supplier, get returns the resolved white colour when
 * ColorUtils.luminance(alpha) is below 0.51 and black otherwise. As a scheduled task, run calls
 * AppCenterSetup.notifyPackageChanged.
 */
package app.color.support;

import android.content.Context;

import app.init.AppCenterSetup;
import app.task.TaskScheduler;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.np.R;
import androidx.core.content.ContextCompat;

public final class PrimaryTextColorSupplier implements CacheFunctionUtil.Supplier, TaskScheduler.ThrowingRunnable {
    public final int alpha;
    public final Context context;

    @Override
    public final void run() {
        int alpha = this.alpha;
        Context context = this.context;
        // A zero or negative alpha makes run do nothing.
        if (alpha > 0) {
            AppCenterSetup.notifyPackageChanged(context);
        }
    }

    public PrimaryTextColorSupplier(Context context, int alpha) {
        this.alpha = alpha;
        this.context = context;
    }

    @Override
    public final Object get() {
        return ContextCompat.getColor(this.context, ColorUtils.luminance(this.alpha) < ((float) 0.51d) ? R.color.white : R.color.black);
    }
}
