/*
 * Per-frame listener for a BlurController animation. It eases the raw progress with an
 * accelerate-decelerate curve and turns blur on, invalidating the view, only when blur is off. It
 * turns blur off again when the eased progress is exactly 0.
 */
package app.settings;

import android.view.View;

import animation2.Animation;
import animation2.InterpolatorType;

public final class AnimationInvalidator extends Animation.AnimationListener {

    public final BlurController owner;
    public final View view;

    public AnimationInvalidator(BlurController slider, View container) {
        super();
        owner = slider;
        this.view = container;
    }

    @Override
    public final void onProgress(float ratio) {
        ratio = InterpolatorType.AccelerateDecelerate.interpolator.getInterpolation(ratio);

        // The invalidate runs only on the off-to-on transition, not on every frame.
        if (!owner.blurActive) {
            owner.blurActive = true;
            view.invalidate();
        }
        if (ratio == 0.0F) {//end state
            owner.blurActive = false;
        }
    }
}
