package app.color.support;

import android.content.Context;

import com.mirotra.base.util.CacheFunctionUtil;

/** The text colour (white or black) that reads on the given colour. */
public final class ContrastFunction implements CacheFunctionUtil.Supplier {
    public final Context context;
    public final int color;

    public ContrastFunction(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    @Override
    public final Object get() {
        return new PrimaryTextColorSupplier(context, color).get();
    }
}
