/*
 * A ConstraintLayout that acts as a vertical nested-scrolling parent and turns the scroll its
 * children leave unconsumed into progress of two Animation objects looked up by id from the
 * activity's AnimationHelper. onNestedScroll takes positive leftover dy, caps it at startDistance
 * minus delta.b, reports that amount as consumed and passes the new total to delta.s0. A callback
 * registered in the constructor then sends delta.b to updateStart when it is not negative and to
 * updateEnd when it is not positive. Each update divides by its distance, both 100 dp by default,
 * to get the fraction set on its animation.
 */
package com.mirotra.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.ViewCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import animation.AnimationHelper;
import animation2.Animation;
import app.holder.BaseActivity;

import com.mirotra.base.util.IntArrayUtils;

public class NestedScrollConstraintLayout extends ConstraintLayout implements NestedScrollingParent3 {
    public NestedScrollConstraintLayout(Context context) {
        this(context, null);
    }

    public NestedScrollConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private float startDistance, endDistance;
    private Animation startAnimation, endAnimation;
    private AnimationHelper animationHelper;
    public NestedScrollConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Returning here in edit mode keeps the layout editor from reaching BaseActivity and the
        // helper.
        if (isInEditMode()) return;
        AnimationHelper helper;
        synchronized (AnimationHelper.class) {
            helper = BaseActivity.get(context).lifecycleHelper;
        }
        animationHelper = helper;
        startDistance = endDistance = animationHelper.dpToPx(100f);
        delta.f(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Both checks include zero, so a value of 0 sets fraction 0 on both animations.
                if (delta.b >= 0) {
                    updateStart(delta.b);
                }
                if (delta.b <= 0) {
                    updateEnd(delta.b);
                }
            }
        });
    }

    private void updateEnd(float delta) {
        // For example, delta -150 with endDistance 300 gives fraction -0.5; nothing is set while
        // no end animation is stored.
        float fraction = delta/ endDistance;
        if (endAnimation != null) {
            endAnimation.setFraction(fraction);
        }
    }

    private void updateStart(float delta) {
        // For example, delta 150 with startDistance 300 gives fraction 0.5; nothing is set while
        // no start animation is stored.
        float fraction = delta/ startDistance;
        if (startAnimation != null) {
            startAnimation.setFraction(fraction);
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Accepts the scroll when IntArrayUtils.allHaveBits finds the vertical axis flag in axes;
        // a declined scroll sends none of the nested callbacks below to this layout.
        return IntArrayUtils.allHaveBits(new int[]{ViewCompat.SCROLL_AXIS_VERTICAL}, axes);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {

    }

    @Override
    public void onStopNestedScroll(View target, int type) {

    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

    }

    private final ObservableInt delta = new ObservableInt();

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // 把未消耗的滚动距离记入 delta，由 delta 驱动动画进度
        if (dyUnconsumed > 0) {
            // Room left before the cap, e.g. startDistance 300 and delta.b 250 give 50.
            final float allow = startDistance -delta.b;

            // With allow 50, a dyUnconsumed of 30 is consumed whole, while 80 consumes only 50 and
            // the other 30 stays unconsumed for ancestors; the compound += truncates the float
            // allow to int.
            if (dyUnconsumed < allow) {
                consumed[1] += dyUnconsumed;
                delta.s0((int) (delta.b + dyUnconsumed));
            } else {
                consumed[1] += allow;
                delta.s0((int) (delta.b + allow ));
            }
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {

    }


    /**
     * A nonzero id replaces the stored animation from animationHelper.childSource; an id of 0
     * keeps the previous one, and mListener is then added to whichever is stored.
     */
    public void setEndAnimation(int endAnimation) {
        if (endAnimation != 0) {
            this.endAnimation = (Animation) animationHelper.childSource.get(endAnimation);
        }
        this.endAnimation.addListener(mListener);
    }

    public void setEndDistance(int endDistance) {
        this.endDistance = endDistance;
    }

    public void setStartAnimation(int startAnimation) {
        if (startAnimation != 0) {
            this.startAnimation = (Animation) animationHelper.childSource.get(startAnimation);
        }
        this.startAnimation.addListener(mListener);
    }

    public void setStartDistance(int startDistance) {
        this.startDistance = startDistance;
    }

    private final Animation.AnimationListener mListener = new NestedScrollConstraintLayoutListener();
}
