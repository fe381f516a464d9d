package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import java.util.Objects;

/** Small static helpers the app shares: null fallbacks, activity lookup and colour tones. */
public final class BundleUtils {

    private BundleUtils() {
    }

    /** The value when it is not null, else the fallback. */
    public static <T> T firstNonNull(T value, T fallback) {
        return value != null ? value : fallback;
    }

    /** Whether the two values are equal, nulls included. */
    public static boolean matches(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * The activity a context stands for, unwrapping context wrappers; null when there is none.
     */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The activity a view is shown in. */
    public static Activity getActivity(View view) {
        return getActivity(view.getContext());
    }

    /**
     * The colour with the same hue and saturation at the given tone, a lightness from 0 (black) to
     * 100 (white).
     */
    public static int validateColor(int color, int tone) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        hsl[2] = Math.max(0, Math.min(100, tone)) / 100f;
        return ColorUtils.HSLToColor(hsl);
    }
}
