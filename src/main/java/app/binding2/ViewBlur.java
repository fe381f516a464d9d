/*
 * Binding adapter that blurs a view group's rendering with a RenderEffect when enabled is true,
 * and clears the effect when enabled is false or null. Below API 31 the call has no effect.
 */
package app.binding2;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.view.ViewGroup;

import app.dimens.Dimens;

import com.mirotra.base.util.SdkVersion;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBlur {
    public static final void setBlur(ViewGroup view, Float radius, Boolean enabled) {
        Intrinsics.checkNotNullParameter(view, "view");
        // RenderEffect is only available from API 31
        if (SdkVersion.isBelow(31)) {
            float blurRadius = toBlurRadius(radius);
            if (enabled != null) {
                boolean isEnabled = enabled;
            }

        } else {
            float blurRadius = toBlurRadius(radius);
            RenderEffect effect;
            if (enabled != null ? enabled : false) {
                effect = RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP);
            } else {
                effect = null;
            }

            view.setRenderEffect(effect);
        }
    }

    /**
     * A null value gives a radius of 1; any other value is converted with Dimens.toPx and raised
     * to at least 1, so a value of 0 also becomes 1.
     */
    public static final float toBlurRadius(Float value) {
        float result;
        if (value == null) {
            result = 1.0F;
        } else {
            result = Dimens.toPx(value);
            result = Math.max(result, 1.0F);
        }

        return result;
    }
}
