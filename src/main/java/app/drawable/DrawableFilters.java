/*
 * Renders the drawable to a bitmap at its intrinsic width and height, passes each filter to an
 * ActionConsumer2 built with kind 2 and the palette builder, then generates the palette
 * synchronously.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.palette.graphics.Palette;
import androidx.core.graphics.drawable.DrawableKt;
import app.lifecycle.ActionConsumer2;

import java.util.stream.Stream;

public abstract class DrawableFilters {
    public static Palette applyFilters(Drawable drawable, Palette.Filter... filters) {
        final Palette.Builder builder = Palette
                .from(DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null));

        Stream.of(filters).forEach(new ActionConsumer2(2, builder));

        return builder.generate();
    }
}
