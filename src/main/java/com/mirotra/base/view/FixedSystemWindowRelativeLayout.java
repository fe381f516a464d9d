/*
 * A RelativeLayout whose setFitsSystemWindows does nothing, so later calls to it leave the
 * fits-system-windows flag as it was, whatever argument is passed.
 */
package com.mirotra.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 忽略 setFitsSystemWindows 调用的 RelativeLayout
 */
public class FixedSystemWindowRelativeLayout extends RelativeLayout {
    public FixedSystemWindowRelativeLayout(Context context) {
        super(context);
    }

    public FixedSystemWindowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedSystemWindowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FixedSystemWindowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Super is not called, so neither the flag nor any layout request it would trigger changes
     * here.
     */
    @Override
    public void setFitsSystemWindows(boolean fitSystemWindows) {

    }
}
