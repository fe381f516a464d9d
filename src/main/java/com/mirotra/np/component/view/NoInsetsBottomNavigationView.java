/*
 * Bottom navigation view that skips its own window-inset handling and passes insets through
 * unchanged.
 */
package com.mirotra.np.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * 不进行 applyWindowInsets, 原样返回 insets
 */
public  class NoInsetsBottomNavigationView extends BottomNavigationView {
    public NoInsetsBottomNavigationView(Context context) {
        super(context);
    }

    public NoInsetsBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoInsetsBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Not calling super means no padding is taken from the insets and none are consumed.
        return insets;
    }
}
