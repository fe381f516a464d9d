/*
 * A horizontal RecyclerView that pages like a ViewPager: a PagerSnapHelper settles on one item,
 * and a LinearLayoutManager subclass refuses horizontal scrolling while mLock is true and always
 * refuses vertical scrolling. setPagerBinder installs a PageAdapter that takes item count and view
 * type from the PagerBinder and calls its bindPage for each bound item. setupWithTabLayout builds
 * one tab per page and scrolls the list to a tab's position whenever it is selected or reselected.
 */
package com.mirotra.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.android.material.tabs.TabLayout;

import java.util.stream.IntStream;

import java.util.ArrayList;
import java.util.List;
import android.view.ViewGroup;

public class ViewPagerRecyclerView extends RecyclerView {
    public ViewPagerRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public ViewPagerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ViewPagerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * None of these methods take a position, so PageAdapter and the tab setup call them without
     * passing which page they are for.
     */
    public interface PagerBinder {
        int getCount();
        int getPageType();
        String getTitle();
        void bindPage();
    }

    private LayoutInflater mLayoutInflater;
    private PageAdapter mPageAdapter;
    private LinearLayoutManager mLayoutManager;
    private SnapHelper mSnapHelper;
    private PagerBinder mPagerBinder;
    private int mCurrentPagerIndex = 0;

    private void init(Context context, AttributeSet attrs) {
        mLayoutInflater = LayoutInflater.from(context);
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

            @Override
            public boolean canScrollHorizontally() {
                // mLock is read on each call, so setLock takes effect on the next drag or fling
                // without rebuilding the layout manager.
                return !mLock;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        setLayoutManager(mLayoutManager);
        // Width is read in a posted task because it is 0 until the view has been laid out.
        post(() -> {
            mWidth = getWidth();
        });
        mSnapHelper = new PagerSnapHelper();
        // Attaching the snap helper makes scrolls and flings come to rest with one page aligned.
        mSnapHelper.attachToRecyclerView(this);
        addOnScrollListener(new ViewPagerRecyclerViewOnScrollListener());
    }

    private boolean mLock;

    public void setLock(boolean lock) {
        mLock = lock;
    }

    private TabLayout mTabLayout;

    public boolean isLock() {
        return mLock;
    }

    public void setPagerBinder(PagerBinder pagerBinder) {
        mPagerBinder = pagerBinder;
        // A new adapter is created on every call; a binder must be set before setupWithTabLayout,
        // whose initTabState calls mPagerBinder.getCount().
        setAdapter(mPageAdapter = new PageAdapter());
    }

    private int mWidth;

    public PageAdapter getPageAdapter() {
        return mPageAdapter;
    }

    public final class PageAdapter extends Adapter<PageViewHolder> {

        @Override
        public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is the value from getPageType and is passed as the layout resource id to
            // inflate, so the binder must return a valid layout id.
            return new PageViewHolder(DataBindingUtil.inflate(mLayoutInflater, viewType, parent, false, null));
        }

        @Override
        public void onBindViewHolder(PageViewHolder holder, int position) {
            mPagerBinder.bindPage();
        }

        @Override
        public int getItemCount() {
            return mPagerBinder.getCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mPagerBinder.getPageType();
        }
    }

    public static final class PageViewHolder extends ViewHolder {

        public PageViewHolder(ViewDataBinding itemView) {
            super(itemView.e);
        }
    }

    private void initTabState() {
        mTabLayout.removeAllTabs();
        // One tab per page, each titled by getTitle(); with a count of 0 no tabs are added,
        // getTabAt returns null and nothing is selected.
        IntStream.range(0, mPagerBinder.getCount()).forEach(position -> {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(mPagerBinder.getTitle());
            mTabLayout.addTab(tab);
        });
        TabLayout.Tab currentTab = mTabLayout.getTabAt(mCurrentPagerIndex);
        if (currentTab != null) {
            currentTab.select();
        }
    }

    public void setupWithTabLayout(TabLayout tabLayout) {
        mTabLayout = tabLayout;
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Jumps without animation; reselection repeats the jump, bringing the list back to
                // that tab's page.
                mLayoutManager.scrollToPosition(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                mLayoutManager.scrollToPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        addScrollListener(new ViewPagerRecyclerViewEmptyScrollListener());
        initTabState();
    }


    public interface ScrollListener {
    }

    /**
     * ScrollListener declares no methods, so entries here are only stored and removed.
     */
    private final List<ScrollListener> mScrollListenerList = new ArrayList<>();

    public void addScrollListener(ScrollListener listener) {
        mScrollListenerList.add(listener);
    }

    public void removeScrollListener(ScrollListener listener) {
        mScrollListenerList.remove(listener);
    }
}
