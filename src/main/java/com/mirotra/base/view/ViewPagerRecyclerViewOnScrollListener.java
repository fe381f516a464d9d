/*
 * A RecyclerView.OnScrollListener whose state-change and scroll callbacks both do nothing;
 * ViewPagerRecyclerView registers one in init.
 */
package com.mirotra.base.view;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewPagerRecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }
}
