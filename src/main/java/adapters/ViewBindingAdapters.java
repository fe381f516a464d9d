package adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding adapters that apply a dimension (in pixels, rounded) to one side of a view's padding or
 * margins. The layouts bind the window insets and the card spacing through these; the other
 * sides are kept as they are.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    public static void setPaddingStart(View view, float padding) {
        view.setPaddingRelative(Math.round(padding), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setPaddingEnd(View view, float padding) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), Math.round(padding), view.getPaddingBottom());
    }

    public static void setPaddingTop(View view, float padding) {
        view.setPaddingRelative(view.getPaddingStart(), Math.round(padding), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, float padding) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), Math.round(padding));
    }

    public static void setPaddingLeft(View view, float padding) {
        view.setPadding(Math.round(padding), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingRight(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), Math.round(padding), view.getPaddingBottom());
    }

    public static void setBottomMargin(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = Math.round(margin);
            view.setLayoutParams(params);
        }
    }

    /** The left inset of a view (a window inset plus its margin) as its left padding. */
    public static void applyLeftInset(View view, float inset) {
        setPaddingLeft(view, inset);
    }

    /** The right inset of a view (a window inset plus its margin) as its right padding. */
    public static void applyRightInset(View view, float inset) {
        setPaddingRight(view, inset);
    }

    public static void setMarginStart(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMarginStart(Math.round(margin));
            view.setLayoutParams(params);
        }
    }

    public static void setMarginEnd(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMarginEnd(Math.round(margin));
            view.setLayoutParams(params);
        }
    }
}
