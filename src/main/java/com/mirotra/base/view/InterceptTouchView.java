/*
 * A plain View that can route every touch event to one listener instead of its normal dispatch.
 * While the listener is set, dispatchTouchEvent returns whatever the listener returns; when it is
 * null, the View dispatches as usual.
 */
package com.mirotra.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 设置监听后，这 View 上的所有 touch 事件都交给该监听处理
 */

public class InterceptTouchView extends View {

    public InterceptTouchView(Context context) {
        super(context);
    }

    public InterceptTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptTouchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private OnTouchListener interceptTouchEvent;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With a listener present, super.dispatchTouchEvent is skipped, so onTouchEvent, click
        // handling and any setOnTouchListener listener never see the event.
        return interceptTouchEvent != null ? interceptTouchEvent.onTouch(this, ev) : super.dispatchTouchEvent(ev);
    }

    /**
     * Passing null restores normal dispatch.
     */
    public void setOnInterceptTouchEvent(OnTouchListener listener) {
        interceptTouchEvent = listener;
    }
}
