/*
 * Toggles an animation and a ScaleAnimator when the vertical scroll direction flips. The first
 * event with positive dy starts the animator and moves the fader to 1; a later event with dy of 0
 * or less reverses the animator and moves the fader to 0. When no vertical flip happens, the same
 * toggle runs for dx against the padding pair, which this constructor leaves null.
 */
package app.binding2;

import androidx.recyclerview.widget.RecyclerView;

import animation2.Animation;
import app.model.indicator.ScaleAnimator;

public final class ScrollAnimateListener extends RecyclerView.OnScrollListener {

    public final Animation animator;

    public final Animation paddingAnimator;

    public final ScaleAnimator fader;

    public final ScaleAnimator paddingFader;

    /**
     * True after an event with positive dy, until an event with dy of 0 or less.
     */
    public boolean scrolledDown;

    public boolean paddingScrolledDown;

    public ScrollAnimateListener(Animation animator, ScaleAnimator effector) {
        this.scrolledDown = false;
        this.paddingScrolledDown = false;
        this.animator = animator;
        this.fader = effector;
        this.paddingAnimator = null;
        this.paddingFader = null;
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        // When both animator and fader are null there is nothing to toggle, so the event falls
        // through to the horizontal check.
        if (this.scrolledDown != (dy > 0) && (animator != null || fader != null)) {
            boolean nowDown = !this.scrolledDown;
            this.scrolledDown = nowDown;
            if (nowDown) {
                if (animator != null) animator.start();
                if (fader != null) fader.setPosition(1.0f);
            } else {
                if (animator != null) animator.reverse();
                if (fader != null) fader.setPosition(0.0f);
            }
            return;
        }

        // Horizontal counterpart: positive dx counts as down for paddingScrolledDown.
        if (this.paddingScrolledDown == (dx > 0)) return;
        if (paddingAnimator == null && paddingFader == null) return;

        boolean nowDown = !this.paddingScrolledDown;
        this.paddingScrolledDown = nowDown;
        if (nowDown) {
            if (paddingAnimator != null) paddingAnimator.start();
            if (paddingFader != null) {
                paddingFader.setPosition(1.0f);
                return;
            }
            return;
        }
        if (paddingAnimator != null) paddingAnimator.reverse();
        if (paddingFader != null) paddingFader.setPosition(0.0f);
    }
}
