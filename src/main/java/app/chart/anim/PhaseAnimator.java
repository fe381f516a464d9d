/*
 * Base for animated chart moves. It owns an ObjectAnimator on this object's "phase" property from
 * 0 to 1, and registers itself both for frame updates and for lifecycle events. run only starts
 * that animator. Subclasses supply the per-frame work in onAnimationUpdate and the return to a
 * pool in recycle, which runs on cancel and on end.
 */
package app.chart.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

@SuppressLint({"NewApi"})
public abstract class PhaseAnimator extends BaseChartAnimator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public float phaseX;
    public float phaseY;
    public ObjectAnimator animator;

    public PhaseAnimator() {
        super(null, 0.0f, 0.0f, null, null);
        this.phaseX = 0.0f;
        this.phaseY = 0.0f;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "phase", new float[]{0.0f, 1.0f});
        this.animator = objectAnimator;
        // With a duration of 0, a started animation goes straight to its end unless a longer
        // duration is set before run.
        objectAnimator.setDuration(0L);
        this.animator.addUpdateListener(this);
        this.animator.addListener(this);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        try {
            // A cancelled Android animator also reports end, so recycle can be reached twice for
            // one run. The IllegalArgumentException it may throw is dropped so that neither
            // callback fails.
            this.recycle();
        }
        catch(IllegalArgumentException ignored) {
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            this.recycle();
        }
        catch(IllegalArgumentException ignored) {
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override  // java.lang.Runnable
    @SuppressLint({"NewApi"})
    public final void run() {
        // Intended to be posted as a Runnable, so the animation starts on the thread that runs it.
        this.animator.start();
    }

    public abstract void recycle();
}
