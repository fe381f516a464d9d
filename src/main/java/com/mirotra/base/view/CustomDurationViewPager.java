/*
 * Makes a ViewPager's page-change animations take a configurable time. On construction, init uses
 * reflection to replace ViewPager's private mScroller field with a DurationScroller driven by a
 * DecelerateInterpolator. setScrollDuration then writes the duration that scroller applies to each
 * scroll it starts. If the reflection throws, the exception goes to ExceptionUtil.report,
 * mScroller stays null, and setScrollDuration does nothing.
 */
package com.mirotra.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.mirotra.base.util.ExceptionUtil;

import java.lang.reflect.Field;

/**
 * 自定义滑动时间的ViewPager
 */
public class CustomDurationViewPager extends ViewPager {

    public CustomDurationViewPager(Context context) {
        super(context);
        init();
    }

    public CustomDurationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private DurationScroller mScroller = null;

    private void init() {
        // 通过反射的方式将默认的Scroller替换成我们自己的Scroller
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            DecelerateInterpolator sInterpolator = new DecelerateInterpolator();
            mScroller = new DurationScroller(getContext(), sInterpolator);
            // The field is set on this instance only, so other ViewPagers keep their own
            // scrollers.
            scroller.set(this, mScroller);
        } catch (Exception e) {
            ExceptionUtil.report(e);
        }
    }

    /**
     * Set the duration used for page scrolling
     */
    public void setScrollDuration(int duration) {
        if (mScroller != null) mScroller.scrollDuration = duration;
    }

    public static final class DurationScroller extends Scroller {

        /**
         * Milliseconds, used for every scroll started through startScroll.
         */
        public int scrollDuration = 500;

        public DurationScroller(Context context, DecelerateInterpolator sInterpolator) {
            super(context, sInterpolator);
        }

        @Override
        public final void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

        @Override
        public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The caller's duration is discarded, so a smooth scroll requested with, say, 250 ms
            // still runs for scrollDuration, which is 500 ms unless changed.
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

    }

}
