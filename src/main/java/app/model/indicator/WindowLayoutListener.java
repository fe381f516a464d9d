/*
 * Publishes a view's width and height to an AnimationHelper after each layout, notifying only when
 * the size differs from the stored pair or none is stored yet.
 */
package app.model.indicator;

import android.view.View;

import animation.AnimationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class WindowLayoutListener implements View.OnLayoutChangeListener {
    public final AnimationHelper window;

    public WindowLayoutListener(AnimationHelper animationHelper) {
        this.window = animationHelper;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        AnimationHelper animationHelper = this.window;
        Intrinsics.checkNotNullParameter(animationHelper, "$w");
        Intrinsics.checkNotNullParameter(v, "v");
        // Uses the view's own size and ignores the bound arguments passed to the callback.
        float width = v.getWidth();
        float height = v.getHeight();
        float[] size = animationHelper.points;
        if (size == null || size[0] != width || size[1] != height) {
            // Stores a fresh array instead of changing the old one. A resize from 1080x2400 to
            // 1080x1200 stores {1080, 1200} and sends one notification; a layout at the same size
            // sends none.
            animationHelper.points = new float[]{width, height};
            animationHelper.notifyPropertyChanged(344);
        }
    }
}
