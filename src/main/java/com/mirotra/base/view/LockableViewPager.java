/*
 * A ViewPager that can be locked against swipes and programmatic page changes, and that on page
 * index 1 accepts a down event only near the screen edges. init reads the screen width through
 * BundleUtils.getActivity(context), computes an 8 dp margin, and registers a page listener that
 * records each selected page in mPosition and mCurrentViewPosition. setLock(true) first jumps back
 * without animation to the last selected page, then sets the flag that the touch methods and both
 * setCurrentItem overloads check.
 */
package com.mirotra.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.util.BundleUtils;

public class LockableViewPager extends ViewPager {

    private boolean locked = false;
    private int mCurrentViewPosition;

    public LockableViewPager(Context context) {
        super(context);
        init(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density; // 像素比例因子
        // Adding 0.5 before the int cast rounds to nearest: 8 dp at density 1.33 is 10.64, plus
        // 0.5 is 11.14, giving 11 px.
        return (int) (dpValue * scale + 0.5f);
    }

    private int screenWidth;
    private int dip8;

    private void init(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        BundleUtils.getActivity(context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        dip8 = dip2px(context, 8);

        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                mCurrentViewPosition = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !locked && super.onInterceptTouchEvent(ev);
    }

    private int mPosition = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        if (mPosition == 1) {
            // 在第二页时，按下事件只在屏幕边缘处被消费
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                final float x = event.getRawX();
                // With screenWidth 1080 and dip8 22, a down at x 10 or x 1070 returns true, while
                // x 500 returns false and is not passed to super, so the pager does not take that
                // down event.
                return x < dip8 || screenWidth - x < dip8;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item) {
        if (locked) {
            return;
        }
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (locked) {
            return;
        }
        super.setCurrentItem(item, smoothScroll);
    }

    public void setLock(boolean locked) {
        if (locked == this.locked) {
            return;
        }
        if (locked) {
            // 锁定的时候跳转回直接显示的页面
            setCurrentItem(mCurrentViewPosition, false);
        }
        this.locked = locked;
    }
}
