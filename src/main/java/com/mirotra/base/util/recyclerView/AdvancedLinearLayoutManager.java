/*
 * Linear layout manager that answers visible-position queries and the vertical scroll offset from
 * its own bookkeeping. onAttachedToWindow and onDetachedFromWindow keep the recyclerView field up
 * to date. findChildPosition needs that field, and without it both visible-position queries return
 * -1. After each completed layout, the decorated height of every laid-out child is stored by
 * adapter position. computeVerticalScrollOffset adds the stored heights above the first visible
 * item to how far that item has scrolled out at the top.
 */
package com.mirotra.base.util.recyclerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirotra.base.util.ExceptionUtil;

import java.util.stream.IntStream;

import java.util.HashMap;
import java.util.HashSet;

import app.ui.list.EndEdgeViewPicker;
import app.ui.list.StartEdgeViewPicker;

public class AdvancedLinearLayoutManager extends LinearLayoutManager {

    public RecyclerView recyclerView;

    /**
     * Chooses between a child view and the view picked so far.
     */
    public interface ViewPicker {
        /**
         * Called once per child in child-index order with the previous call's result, so the last
         * return is the chosen view; null on every call means no position.
         */
        View pickView(boolean isVertical, int paddingFrom, int paddingTo, int containerSize, View view, View pickedView);
    }

    public final int findChildPosition(ViewPicker viewPicker) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return -1;
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL: height with top and bottom padding is
        // used then, and width with start and end padding otherwise.
        boolean isVertical = getOrientation() == 1;
        int containerSize = isVertical ? recyclerView.getHeight() : recyclerView.getWidth();
        int paddingFrom = isVertical ? recyclerView.getPaddingTop() : recyclerView.getPaddingStart();
        int paddingTo = isVertical ? recyclerView.getPaddingBottom() : recyclerView.getPaddingEnd();
        View returnView = null;
        for (int i = 0; i < this.recyclerView.getChildCount(); i++) {
            View view = this.recyclerView.getChildAt(i);
            returnView = viewPicker.pickView(isVertical, paddingFrom, paddingTo, containerSize, view, returnView);
        }
        if (returnView == null) {
            return -1;
        } else {
            return getPosition(returnView);
        }
    }

    @Override
    public final int findFirstVisibleItemPosition() {
        return findChildPosition(new EndEdgeViewPicker());
    }

    @Override
    public final int findLastVisibleItemPosition() {
        return findChildPosition(new StartEdgeViewPicker());
    }

    /**
     * Entries are added or overwritten and never removed, so heights of items laid out earlier
     * persist after they scroll away, and positions never laid out count as 0.
     */
    @SuppressLint({"UseSparseArrays"})
    public HashMap<Integer, Integer> childHeights = new HashMap<>();

    public AdvancedLinearLayoutManager(Context context, AttributeSet attributeSet, int resIdAttr, int defStyleRes) {
        super(context, attributeSet, resIdAttr, defStyleRes);
    }

    public AdvancedLinearLayoutManager() {
        // LinearLayoutManager(Context) does not read its context.
        super(null);
    }

    @Override
    public final void onAttachedToWindow(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onDetachedFromWindow(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException ignored) {
            // Index errors thrown during layout are swallowed
            HashSet listeners = ExceptionUtil.listeners;
        }
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view != null) {
                childHeights.put(getPosition(view), getDecoratedMeasuredHeight(view));
            }
        }
    }

    private int getChildrenPixelHeight(int startTopViewAdapterPosition) {
        // Sums stored heights for positions 0 to n-1; with 100 and 120 stored for 0 and 1 and
        // nothing for 2, n = 3 gives 220.
        return IntStream.range(0, startTopViewAdapterPosition).map(value -> {
            Integer i = childHeights.get(value);
            return i != null ? i : 0;
        }).sum();
    }

    @Override
    public final int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int startTopViewAdapterPosition = findFirstVisibleItemPosition();
        final View topView = findViewByPosition(startTopViewAdapterPosition);
        // If no view is found for the reported position, for example when it is -1, the base class
        // estimate is used.
        if (topView == null) {
            return super.computeVerticalScrollOffset(state);
        }
        // Negated top of the view's decorated box: a top of -30 with a 10 px top decoration gives
        // 40, and with 300 px stored above it and 8 px top padding the method returns 348.
        final int offset = -(topView.getTop() - getTopDecorationHeight(topView));
        final int childrenPixelHeight = getChildrenPixelHeight(startTopViewAdapterPosition);
        return offset + childrenPixelHeight + this.getPaddingTop();
    }
}
