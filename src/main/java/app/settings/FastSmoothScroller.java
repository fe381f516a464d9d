package app.settings;

import android.util.DisplayMetrics;
import app.holder.BaseActivity;

/**
 * k returns 150 divided by densityDpi, so at 480 dpi it is 0.3125. n always returns -1.
 */
public final class FastSmoothScroller extends androidx.recyclerview.widget.v_2 {

    @Override
    public final float k(DisplayMetrics metrics) {
        return 150.0f / ((float) metrics.densityDpi);
    }

    @Override
    public final int n() {
        return -1;
    }

    public FastSmoothScroller(BaseActivity activity) {
        super(activity);
    }
}
