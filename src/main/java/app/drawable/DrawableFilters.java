package app.drawable;

import android.graphics.drawable.Drawable;

import app.colors.IconPalette;
import app.colors.PaletteFilter;
import app.lifecycle.ActionConsumer2;

import java.util.stream.Stream;

public abstract class DrawableFilters {
    /**
     * Filters are applied to the builder in array order. With none given, the palette is generated
     * straight from the drawable's bitmap.
     */
    public static IconPalette applyFilters(Drawable drawable, PaletteFilter... filters) {
        final IconPalette.Builder builder = IconPalette
                .from(DrawableBitmaps.toBitmap(drawable));

        Stream.of(filters).forEach(new ActionConsumer2(2, builder));

        return builder.generate();
    }
}
