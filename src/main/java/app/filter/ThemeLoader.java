/*
 * Exposes cached lookups for themes and app icons: each public method passes getOrCompute a
 * supplier for the value together with its key arguments. Themes come from a drawable's palette
 * through NotificationTask kind 0, and the fixed ColorPair from ThemeColorSupplier kind 0 is the
 * fallback. Icons come from AppIconSupplier kind 0.
 */
package app.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.model.PackageUser;
import app.theme.ColorPair;
import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.np.R;

/**
 * Cache layer for drawable-driven theme resolution.
 */
public final class ThemeLoader {
    /**
     * All four fields request the cache for the same id, R.id.func_theme.
     */
    public static final CacheFunctionUtil.Cache placeholderCache =
            CacheFunctionUtil.get(R.id.func_theme);
    public static final CacheFunctionUtil.Cache iconCache =
            CacheFunctionUtil.get(R.id.func_theme);
    public static final CacheFunctionUtil.Cache labelCache =
            CacheFunctionUtil.get(R.id.func_theme);
    public static final CacheFunctionUtil.Cache themeCache =
            CacheFunctionUtil.get(R.id.func_theme);

    /**
     * Passes an empty key array, so the call carries no context or other key.
     */
    public static ColorPair defaultTheme(Context context) {
        return (ColorPair) ((CacheFunctionUtil.CacheSlot) placeholderCache).getOrCompute(
                new ThemeColorSupplier(context, 0),
                new Object[0]);
    }

    public static ColorPair themeFromDrawable(Context context, Drawable drawable) {
        // A null drawable skips the palette work and returns the default theme.
        if (drawable == null) {
            return defaultTheme(context);
        }
        // The drawable itself is passed as the key argument.
        ColorPair cached = (ColorPair) ((CacheFunctionUtil.CacheSlot) themeCache).getOrCompute(
                new NotificationTask(0, (Object) context, (Object) drawable),
                new Object[]{drawable});
        return cached;
    }

    public static IconWithScale loadAppIcon(Context context, PackageUser packageUser) {
        return (IconWithScale) ((CacheFunctionUtil.CacheSlot) iconCache).getOrCompute(
                new AppIconSupplier(context, packageUser, 0),
                new Object[]{packageUser});
    }

    /**
     * Holds the drawable and scale both in the Pair and in direct fields; the field is a primitive
     * float while the Pair holds it boxed.
     */
    public static final class IconWithScale extends androidx.core.util.Pair<Drawable, Float> {
        public final Drawable icon;
        public final float scale;

        public IconWithScale(Drawable drawable, float f) {
            super(drawable, f);
            this.icon = drawable;
            this.scale = f;
        }
    }
}
