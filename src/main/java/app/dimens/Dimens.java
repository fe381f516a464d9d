package app.dimens;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Unit conversion where no view or context is at hand: uses the system display metrics.
 */
public final class Dimens {

    /** Converts density-independent pixels to pixels. */
    public static float toPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
