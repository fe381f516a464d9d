package app.binding2;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

import app.listeners.RefreshListeners;
import app.refresh.SwipeRefreshListeners;

public final class ViewBindings {
    public static final void setAnimateLayoutChanges(ViewGroup viewGroup, boolean animate) {
        // 変化はない
        if (viewGroup.getLayoutTransition() != null == animate) {
            return;
        }

        // The transition instance kept in the tag is reused, so toggling off and on again does not
        // allocate a new one.
        LayoutTransition transition = null;
        if (animate) {
            // animate = true: タグから取得して無ければ作成
            Object tag = viewGroup.getTag(R.id.binding_adapter_view_id_animate_layout_change);
            if (tag == null) {
                tag = new LayoutTransition();
                viewGroup.setTag(R.id.binding_adapter_view_id_animate_layout_change, tag);
            }
            transition = (LayoutTransition) tag;
        }
        viewGroup.setLayoutTransition(transition);
    }

    /**
     * The tag holds the current listener. The same listener returns early; otherwise the old one
     * is removed from the dispatcher before the new one is added.
     */
    public static final void setSwipeRefreshListener(SwipeRefreshLayout swipeRefreshLayout, RefreshListeners listener) {
        Object prevListener = swipeRefreshLayout.getTag(R.id.binding_adapter_swipe_refresh_listener);
        if (listener == prevListener) return;
        swipeRefreshLayout.setTag(R.id.binding_adapter_swipe_refresh_listener, listener);
        if (prevListener != null) {
            RefreshListeners previous = (RefreshListeners) prevListener;
            // the shared dispatcher is created on first use
            Object dispatcherTag = swipeRefreshLayout.getTag(R.id.swiperefreshlayout_advanced_listener);
            if (dispatcherTag == null) {
                RefreshListeners.Dispatcher dispatcher = new RefreshListeners.Dispatcher();
                dispatcherTag = dispatcher;
                swipeRefreshLayout.setOnRefreshListener(dispatcher);
                swipeRefreshLayout.setTag(R.id.swiperefreshlayout_advanced_listener, dispatcherTag);
            }
            ((RefreshListeners.Dispatcher) dispatcherTag).listeners.remove(previous);
        }
        if (listener != null) {
            SwipeRefreshListeners.add(swipeRefreshLayout, listener);
        }
    }


    public static final void applyLayoutCompat(int id, View view) {
        // Does nothing below API 28.
        if (SdkVersion.isBelow(28)) return;
        view.setOutlineSpotShadowColor(id);
    }

    public static final void setPaddingVertical(TextView textView, Float vertical) {
        // The value is truncated to int (12.7 becomes 12) and applied to both top and bottom. Null
        // keeps each existing padding.
        int top = valueOrDefault(vertical, textView.getPaddingTop());
        int bottom = valueOrDefault(vertical, textView.getPaddingBottom());
        textView.setPaddingRelative(textView.getPaddingStart(), top, textView.getPaddingEnd(), bottom);
    }

    public static final void setMarginsAndSize(View view
            , Float topDp
            , Float bottomDp
            , Float startDp
            , Float endDp
            , Float widthDp
            , Float heightDp) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Views whose layout params carry no margins are left untouched.
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) return;

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;

        // Left and right margins are kept as they are. Start and end, set below, take precedence
        // when the layout direction is resolved.
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin,valueOrDefault(topDp,marginLayoutParams.topMargin),marginLayoutParams.rightMargin,valueOrDefault(bottomDp,marginLayoutParams.bottomMargin));
        if (startDp != null) {
            marginLayoutParams.setMarginStart(startDp.intValue());
        }

        if (endDp != null) {
            marginLayoutParams.setMarginEnd(endDp.intValue());
        }

        if (widthDp != null) {
            marginLayoutParams.width = widthDp.intValue();
        }

        if (heightDp != null) {
            marginLayoutParams.height = heightDp.intValue();
        }

        // Assigning the params again requests a layout pass after the in-place edits.
        view.setLayoutParams((ViewGroup.LayoutParams)marginLayoutParams);
    }

    /**
     * Truncates toward zero, so -1.7 becomes -1.
     */
    public static int valueOrDefault(Float f,int defaultValue) {return f != null ? f.intValue():defaultValue;}

    public static final void setVisibleOrGone(View view, boolean v) {
        // 0 is VISIBLE and 8 is GONE.
        view.setVisibility(v ? 0 : 8);
    }

    /**
     * MainDrawerBinding2's name for the same adapter as setVisibleOrGone: its flag (ItemListViewModel.highlighted, true
     * from the start, false while the group does not apply, when VisibilityLambda resets its selection) shows the chip.
     */
    public static final void setGone(View view, boolean shown) {
        setVisibleOrGone(view, shown);
    }

    /** The layouts' selected attribute: marks the view selected so its state drawables show it. */
    public static final void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** The layouts' visible attribute: the same adapter as setVisibleOrGone. */
    public static final void setVisible(View view, boolean visible) {
        setVisibleOrGone(view, visible);
    }

    /**
     * Applies the given transform properties to the view; a null property is left as it is.
     */
    public static final void applyTransform(View view, Float scaleX, Float scaleY, Float rotation,
            Float pivotX, Float translationY, Float translationX) {
        if (scaleX != null) view.setScaleX(scaleX);
        if (scaleY != null) view.setScaleY(scaleY);
        if (rotation != null) view.setRotation(rotation);
        if (pivotX != null) view.setPivotX(pivotX);
        if (translationY != null) view.setTranslationY(translationY);
        if (translationX != null) view.setTranslationX(translationX);
    }

    public static final void setVisibleOrInvisible(View view, boolean v) {
        // 4 is INVISIBLE, so the view keeps its space in the layout.
        view.setVisibility(v ? 0 : 4);
    }


    /**
     * Gives the view the colour as its background: a view without a background gets a plain colour,
     * one with a background (a shape, a ripple) keeps it and has it tinted.
     */
    public static final void setDefaultBackground(int color, View view) {
        if (view.getBackground() == null) {
            view.setBackgroundColor(color);
        } else {
            androidx.core.view.ViewCompat.setBackgroundTintList(view, android.content.res.ColorStateList.valueOf(color));
        }
    }

    /**
     * Shows or hides only the view's background; the view and its children stay visible. The
     * background is mutated first so other views sharing the drawable's state keep theirs.
     */
    public static final void setBackgroundVisible(View view, boolean visible) {
        android.graphics.drawable.Drawable background = view.getBackground();
        if (background != null) {
            background.mutate().setAlpha(visible ? 255 : 0);
        }
    }

    public static final void setButtonDescription(ImageButton imageButton, CharSequence ca) {
        TooltipCompat.setTooltipText(imageButton, ca);
    }

}
