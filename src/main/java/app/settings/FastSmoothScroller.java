package app.settings;

import android.util.DisplayMetrics;
import app.holder.BaseActivity;

/**
 * calculateSpeedPerPixel returns 150 divided by densityDpi, so at 480 dpi it is 0.3125.
 * getVerticalSnapPreference always returns -1.
 */
public final class FastSmoothScroller extends androidx.recyclerview.widget.LinearSmoothScroller {

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics metrics) {
        return 150.0f / ((float) metrics.densityDpi);
    }

    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }

    public FastSmoothScroller(BaseActivity activity) {
        super(activity);
    }
}
