package app.binding2;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.ViewUtils;

import androidx.core.graphics.drawable.DrawableCompat;

public final class TextViewDrawables {


    public static void applyCompoundDrawables(TextView textView
            , Integer endDrawableColor
            , Integer startDrawableColor
            , Integer bottomDrawableColor
            , Drawable rightDrawable
            , Drawable leftDrawable
            , Drawable bottomDrawable) {

        boolean isRTL = ViewUtils.isLayoutRtl(textView);

        Drawable[] raw_compounds = textView.getCompoundDrawables();

        // An explicit drawable wins for each side; with none, the drawable the view already holds
        // is kept. getCompoundDrawables returns left, top, right, bottom in that order.
        Drawable start = firstNonNull(isRTL ? leftDrawable : rightDrawable, null, raw_compounds[0]);
        Drawable top = firstNonNull(bottomDrawable, raw_compounds[1]);
        Drawable end = firstNonNull(isRTL ? rightDrawable : leftDrawable, null, raw_compounds[2]);
        // The bottom slot is never replaced and always keeps whatever the view already had.
        Drawable bottom = firstNonNull(null, raw_compounds[3]);

        Integer startColor = isRTL ? startDrawableColor : endDrawableColor;
        Integer endColor = isRTL ? endDrawableColor : startDrawableColor;
        Integer conBottomColor = bottomDrawableColor;

        // A tint is applied only when both the drawable and its colour are present. A null colour
        // leaves the existing tint untouched.
        if (start != null && startColor != null) {
            DrawableCompat.setTint(start, startColor);
        }
        if (end != null && endColor != null) {
            DrawableCompat.setTint(end, endColor);
        }
        if (top != null && conBottomColor != null) {
            DrawableCompat.setTint(top, conBottomColor);
        }

        // setCompoundDrawables draws with each drawable's current bounds, so bounds must be set
        // first; otherwise a freshly created drawable has zero size.
        fitBounds(start);
        fitBounds(top);
        fitBounds(end);
        fitBounds(bottom);

        // [LEFT, TOP, RIGHT, BOTTOM]
        textView.setCompoundDrawables(start, top, end, bottom);
    }

    /**
     * Returns the first non-null argument, or null when all are null or none are given.
     */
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
