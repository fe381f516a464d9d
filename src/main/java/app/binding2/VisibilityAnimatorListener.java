/*
 * When an animation ends, sets the view gone if it was being hidden. A reveal leaves the view as
 * it is, because CircularRevealBinding already made it visible before starting.
 */
package app.binding2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final View view;
    public final Boolean visible;

    public VisibilityAnimatorListener(View view, Boolean visible) {
        super();
        this.visible = visible;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.visible) {
            this.view.setVisibility(View.GONE);
        }
    }
}
