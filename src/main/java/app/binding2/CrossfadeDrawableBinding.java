/*
 * Crossfades an image button between two drawables by a fade fraction, optionally tinting the
 * result. If one drawable is missing, the other is shown as it is. With both present, a two-layer
 * drawable built by DeferredFactory is cached in a tag on the button, and later calls only change
 * the alphas of its layers.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageButton;

public final class CrossfadeDrawableBinding {
    public static final void setCrossfadeDrawable(
            ImageButton imageButton
            , Drawable fromDrawable
            , Drawable toDrawable
            , float fade
            , Integer fadeTint) {
        float fadeFix = fade;
        if (fade > 1.0F) {
            fadeFix = 1.0F;
        }

        if (fadeFix < 0.0F) {
            fadeFix = 0.0F;
        }

        if (fromDrawable == null) {
            if (fadeTint != null) {
                toDrawable.setTint(fadeTint.intValue());
            }
            imageButton.setImageDrawable(toDrawable);
        } else if (toDrawable == null) {
            if (fadeTint != null) {
                fromDrawable.setTint(fadeTint.intValue());
            }
            imageButton.setImageDrawable(fromDrawable);
        } else {
            // the layered drawable is cached on the button per drawable pair; a view tag key must
            // keep an application id's top byte, which the sum of two hashes may overflow
            int k = (fromDrawable.hashCode() + 2131296409 + toDrawable.hashCode() + 0) | 0x7f000000;
            DeferredFactory factory = new DeferredFactory(0,fromDrawable,toDrawable);

            Object tag = imageButton.getTag(k);
            Object layerDrawable = tag == null ? factory.get():tag;
            // The button is given the layered drawable only when it is first built; later calls
            // assume it is still the drawable shown.
            if (tag == null) {
                imageButton.setImageDrawable((LayerDrawable) layerDrawable);
                imageButton.setTag(k, layerDrawable);
            }

            LayerDrawable fadeDrawable = (LayerDrawable)layerDrawable;
            Drawable layer = fadeDrawable.getDrawable(0);
            // The fade is stretched by 1.5 so the layers overlap in the middle: at fade 0 the
            // layers are 255 and 0, at 0.5 both are 63, at 2/3 the first reaches 0, and at 1 the
            // second is 255.
            float progressAlpha = fadeFix * (float) 3 / (float) 2;
            layer.setAlpha((int)(Math.max(1.0F - progressAlpha, 0.0F) * 255));
            layer = fadeDrawable.getDrawable(1);
            layer.setAlpha((int)(Math.max(progressAlpha - 0.5F, 0.0F) * 255));
            if (fadeTint != null) {
                fadeDrawable.setTint(fadeTint.intValue());
            }
            fadeDrawable.invalidateDrawable(fadeDrawable.getDrawable(0));
        }
    }
}
