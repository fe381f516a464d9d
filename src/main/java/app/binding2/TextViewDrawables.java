/*
 * Sets and tints a TextView's compound drawables from start, end and top arguments. Start and end
 * are mapped to left and right by layout direction. A null argument keeps the drawable already on
 * that side, and the bottom drawable is always kept. Every drawable gets its intrinsic size as
 * bounds before the drawables are set.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.ViewUtils;

import androidx.core.graphics.drawable.DrawableCompat;

public final class TextViewDrawables {


    public static void applyCompoundDrawables(TextView textView
            , Integer startDrawableColor
            , Integer endDrawableColor
            , Integer topDrawableColor
            , Drawable startDrawable
            , Drawable endDrawable
            , Drawable topDrawable) {

        boolean isRTL = ViewUtils.isLayoutRtl(textView);

        Drawable[] raw_compounds = textView.getCompoundDrawables();

        // In a right-to-left layout the end drawable goes on the left and the start drawable on
        // the right, so an RTL start icon ends up on the right.
        Drawable left = firstNonNull(isRTL ? endDrawable : startDrawable, null, raw_compounds[0]);
        Drawable top = firstNonNull(topDrawable, raw_compounds[1]);
        Drawable right = firstNonNull(isRTL ? startDrawable : endDrawable, null, raw_compounds[2]);
        Drawable bottom = firstNonNull(null, raw_compounds[3]);

        Integer leftColor = isRTL ? endDrawableColor : startDrawableColor;
        Integer rightColor = isRTL ? startDrawableColor : endDrawableColor;

        // The tint changes the drawable object itself, including an existing drawable that was
        // kept.
        if (left != null && leftColor != null) {
            DrawableCompat.setTint(left, leftColor);
        }
        if (right != null && rightColor != null) {
            DrawableCompat.setTint(right, rightColor);
        }
        if (top != null && topDrawableColor != null) {
            DrawableCompat.setTint(top, topDrawableColor);
        }

        // setCompoundDrawables draws each drawable with the bounds it already has, so bounds must
        // be set first; null drawables are skipped.
        fitBounds(left);
        fitBounds(top);
        fitBounds(right);
        fitBounds(bottom);

        // [LEFT, TOP, RIGHT, BOTTOM]
        textView.setCompoundDrawables(left, top, right, bottom);
    }

    @SafeVarargs
    public static <T> T firstNonNull(T... ts) {
        for (T t : ts) {
            if (t != null) return t;
        }
        return null;
    }

    public static void fitBounds(Drawable drawable) {
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
}
