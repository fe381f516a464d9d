package app.filter;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.concurrent.atomic.AtomicBoolean;

import animation.AnimationHelper;
import app.model.indicator.WindowInsetsHelper;

/**
 * Keeps the helper's inset snapshots in step with the insets the window applies. While an inset
 * animation runs (animating set by the animation callback) the callback owns the snapshots, so
 * applied insets are passed on untouched; otherwise both snapshots take them, each notifying its
 * property only when an edge changed, and the keyboard visibility is recorded.
 */
public final class InsetsApplyListener implements OnApplyWindowInsetsListener {
    public final AnimationHelper helper;
    public final AtomicBoolean animating;

    public InsetsApplyListener(AnimationHelper helper, AtomicBoolean animating) {
        this.helper = helper;
        this.animating = animating;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (!this.animating.get()) {
            if (WindowInsetsHelper.applyInsets(this.helper, this.helper.insets, insets)) {
                this.helper.notifyPropertyChanged(149);
            }
            if (WindowInsetsHelper.applyInsets(this.helper, this.helper.animateInsets, insets)) {
                this.helper.notifyPropertyChanged(22);
            }
            // Type 8 is the IME.
            this.helper.observable.set(insets.isVisible(8));
        }
        return insets;
    }
}
