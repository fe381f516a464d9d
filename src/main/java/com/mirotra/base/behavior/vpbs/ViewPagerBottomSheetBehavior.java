package com.mirotra.base.behavior.vpbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mirotra.base.util.ExceptionUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * A bottom sheet whose content holds a ViewPager. The plain behavior takes the first nested
 * scrolling view of the whole sheet, which is a view of whatever page came first; this one takes
 * the scrolling view of the page the pager shows, and is told to look again when the page changes
 * (invalidateScrollingChild, posted by PrinoRioLinker). The slide offset and the state changes are
 * handed to slideCallback.
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public interface SlideCallback {
        void onSlide(float progress);

        /** The sheet's new settled or moving state (BottomSheetBehavior.STATE_…). */
        void onStateChanged(int newState);
    }

    public SlideCallback slideCallback;
    private WeakReference<V> sheetRef;

    public ViewPagerBottomSheetBehavior() {
        super();
        addSlideForwarder();
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        addSlideForwarder();
    }

    private void addSlideForwarder() {
        addBottomSheetCallback(new BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                SlideCallback callback = slideCallback;
                if (callback != null) {
                    callback.onStateChanged(newState);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                SlideCallback callback = slideCallback;
                if (callback != null) {
                    callback.onSlide(slideOffset);
                }
            }
        });
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        sheetRef = new WeakReference<>(child);
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        // The base layout picked the first scrolling view of the sheet; replace it with the one of
        // the current page.
        invalidateScrollingChild();
        return handled;
    }

    /**
     * Looks up the scrolling view of the page now shown and makes it the one whose nested scrolls
     * drag the sheet.
     */
    public final void invalidateScrollingChild() {
        V sheet = sheetRef == null ? null : sheetRef.get();
        if (sheet == null) {
            return;
        }
        View scrollingChild = findCurrentScrollingChild(sheet);
        try {
            Field ref = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
            ref.setAccessible(true);
            ref.set(this, scrollingChild == null ? null : new WeakReference<>(scrollingChild));
        } catch (ReflectiveOperationException e) {
            ExceptionUtil.report(e);
        }
    }

    /**
     * The first visible view with nested scrolling enabled, descending only into the current page
     * of each ViewPager on the way.
     */
    public static View findCurrentScrollingChild(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view;
        }
        if (view instanceof ViewPager) {
            View page = currentPage((ViewPager) view);
            return page == null ? null : findCurrentScrollingChild(page);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findCurrentScrollingChild(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The page view of the pager's current item; decor views are skipped. The item position sits
     * in a field of the pager's layout params that the library keeps to its own package.
     */
    public static View currentPage(ViewPager pager) {
        int current = pager.getCurrentItem();
        try {
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                ViewPager.LayoutParams params = (ViewPager.LayoutParams) child.getLayoutParams();
                if (!params.isDecor && position.getInt(params) == current) {
                    return child;
                }
            }
        } catch (ReflectiveOperationException e) {
            ExceptionUtil.report(e);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        return (ViewPagerBottomSheetBehavior<V>) behavior;
    }
}
