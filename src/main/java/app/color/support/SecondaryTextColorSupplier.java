/*
 * Cache supplier that picks the secondary-text white resource when ColorUtils.luminance(alpha) is
 * below 0.51 and the black one otherwise. This is the same threshold PrimaryTextColorSupplier
 * uses.
 */
package app.color.support;

import android.content.Context;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.np.R;
import androidx.core.content.ContextCompat;

public final class SecondaryTextColorSupplier implements CacheFunctionUtil.Supplier {
    public final int alpha;
    public final Context context;

    public SecondaryTextColorSupplier(Context context, int alpha) {
        this.alpha = alpha;
        this.context = context;
    }

    @Override
    public final Object get() {
        return ContextCompat.getColor(this.context, ColorUtils.luminance(this.alpha) < ((float) 0.51d) ? R.color.white_secondary_text : R.color.black_secondary_text);
    }
}
