/*
 * A ScrollListener with no members; setupWithTabLayout adds one to the pager's listener list.
 */
package com.mirotra.base.view;

public final class ViewPagerRecyclerViewEmptyScrollListener implements ViewPagerRecyclerView.ScrollListener {

}
