package com.mirotra.base.util.recyclerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirotra.base.util.ExceptionUtil;

import j$.util.stream.IntStream;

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
        View pickView(boolean isVertical, int paddingFrom, int paddingTo, int containerSize, View view, View pickedView);
    }

    public final int findChildPosition(ViewPicker viewPicker) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return -1;
        }
        boolean isVertical = this.p == 1;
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
            return RecyclerView.o.G(returnView);
        }
    }

    @Override
    public final int P0() {
        return findChildPosition(new EndEdgeViewPicker());
    }

    @Override
    public final int Q0() {
        return findChildPosition(new StartEdgeViewPicker());
    }

    @SuppressLint({"UseSparseArrays"})
    public HashMap<Integer, Integer> childHeights = new HashMap<>();

    public AdvancedLinearLayoutManager(Context context, AttributeSet attributeSet, int resIdAttr, int defStyleRes) {
        super(context, attributeSet, resIdAttr, defStyleRes);
    }

    public AdvancedLinearLayoutManager() {
        super();
    }

    @Override
    public final void S(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void T(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public final void f0(RecyclerView.v_2 recycler, RecyclerView.a0_2 state) {
        try {
            super.f0(recycler, state);
        } catch (IndexOutOfBoundsException ignored) {
            // Index errors thrown during layout are swallowed
            HashSet listeners = ExceptionUtil.listeners;
        }
    }

    @Override
    public final void g0(RecyclerView.a0_2 state) {
        super.g0(state);
        for (int i = 0; i < x(); i++) {
            View view = w(i);
            if (view != null) {
                childHeights.put(RecyclerView.o.G(view), RecyclerView.o.B(view));
            }
        }
    }

    private int getChildrenPixelHeight(int startTopViewAdapterPosition) {
        return IntStream.range(0, startTopViewAdapterPosition).map(value -> {
            Integer i = childHeights.get(value);
            return i != null ? i : 0;
        }).sum();
    }

    @Override
    public final int o(RecyclerView.a0_2 state) {
        if (x() == 0) {
            return 0;
        }
        int startTopViewAdapterPosition = P0();
        final View topView = r(startTopViewAdapterPosition);
        if (topView == null) {
            return this.I0(state);
        }
        final int offset = -(topView.getTop() - RecyclerView.o.K(topView));
        final int childrenPixelHeight = getChildrenPixelHeight(startTopViewAdapterPosition);
        return offset + childrenPixelHeight + this.getPaddingTop();
    }
}
