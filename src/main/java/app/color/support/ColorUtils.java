package app.color.support;

import android.content.Context;
import android.content.res.Configuration;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.np.R;

import java.util.function.Consumer;

import androidx.core.content.ContextCompat;

/**
 * The app's colour helpers: alpha, HSL adjustment, luminance and the text colours that read on a
 * given background (cached per colour).
 */
public final class ColorUtils {

    /** Contrast (text) colours, cached per main colour. */
    public static final CacheFunctionUtil.Cache contrastCache = CacheFunctionUtil.get(R.id.func_theme);

    /** Primary text colours, cached per background colour. */
    public static final CacheFunctionUtil.Cache primaryTextCache = CacheFunctionUtil.get(R.id.func_theme);

    /** Secondary text colours, cached per background colour. */
    public static final CacheFunctionUtil.Cache secondaryTextCache = CacheFunctionUtil.get(R.id.func_theme);

    /** Minimum contrast ratio for a colour to read on a background (WCAG, large text and icons). */
    private static final double MIN_CONTRAST = 3.0;

    private ColorUtils() {
    }

    /** The colour with its alpha set to the given fraction (0 to 1) of full opacity. */
    public static int withAlpha(float fraction, int color) {
        int alpha = Math.round(Math.max(0f, Math.min(1f, fraction)) * 255f);
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    /** Relative luminance of the colour, 0 (black) to 1 (white). */
    public static float luminance(int color) {
        return (float) androidx.core.graphics.ColorUtils.calculateLuminance(color);
    }

    /**
     * Converts the colour to HSL (hue 0 to 360, saturation and lightness 0 to 100), lets the
     * adjuster change the array in place and converts it back, keeping the alpha.
     */
    public static int adjust(int color, Consumer<Object> adjuster) {
        float[] hslF = new float[3];
        androidx.core.graphics.ColorUtils.colorToHSL(color, hslF);
        double[] hsl = {hslF[0], hslF[1] * 100.0, hslF[2] * 100.0};
        adjuster.accept(hsl);
        float[] out = {
                (float) hsl[0],
                (float) (Math.max(0.0, Math.min(100.0, hsl[1])) / 100.0),
                (float) (Math.max(0.0, Math.min(100.0, hsl[2])) / 100.0)};
        int adjusted = androidx.core.graphics.ColorUtils.HSLToColor(out);
        return androidx.core.graphics.ColorUtils.setAlphaComponent(adjusted, android.graphics.Color.alpha(color));
    }

    /** The colour with its HSL lightness multiplied by the factor. */
    public static int darken(float factor, int color) {
        return adjust(color, hsl -> ((double[]) hsl)[2] *= factor);
    }

    /** Primary text colour (white or black) that reads on the background. */
    public static int primaryTextOn(Context context, int background) {
        return (Integer) ((CacheFunctionUtil.CacheSlot) primaryTextCache).getOrCompute(
                new PrimaryTextColorSupplier(context, background), new Object[]{background});
    }

    /** Secondary text colour that reads on the background. */
    public static int secondaryTextOn(Context context, int background) {
        return (Integer) ((CacheFunctionUtil.CacheSlot) secondaryTextCache).getOrCompute(
                new SecondaryTextColorSupplier(context, background), new Object[]{background});
    }

    /**
     * A colour to draw on the background: the first candidate with enough contrast against it,
     * else the second, else plain primary text.
     */
    public static int pickColor(Context context, int background, int first, int second) {
        if (androidx.core.graphics.ColorUtils.calculateContrast(opaque(first), opaque(background)) >= MIN_CONTRAST) {
            return first;
        }
        if (androidx.core.graphics.ColorUtils.calculateContrast(opaque(second), opaque(background)) >= MIN_CONTRAST) {
            return second;
        }
        return primaryTextOn(context, background);
    }

    /**
     * A button colour on the app's surface (black at night, white by day): the colour itself
     * when it reads there, else the surface's primary text colour.
     */
    public static int getButtonColor(Context context, int color) {
        boolean night = (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        int surface = ContextCompat.getColor(context, night ? R.color.black : R.color.white);
        if (androidx.core.graphics.ColorUtils.calculateContrast(opaque(color), surface) >= MIN_CONTRAST) {
            return color;
        }
        return primaryTextOn(context, surface);
    }

    private static int opaque(int color) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, 255);
    }
}
