package app.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.mirotra.base.util.CacheFunctionUtil;

/** Kind 0: the colour set (ColorPair) derived from a media item's album art palette. */
public final class PaletteFunction implements CacheFunctionUtil.Supplier {
    public final int kind;
    public final Context context;
    public final Drawable art;

    public PaletteFunction(int kind, Context context, Drawable art) {
        this.kind = kind;
        this.context = context;
        this.art = art;
    }

    @Override
    public final Object get() {
        return new NotificationTask(0, context, art).get();
    }
}
