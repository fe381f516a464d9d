/*
 * A pooled phase animator that, on each frame, computes a value point from x, phaseX, y, phaseY
 * and the animated fraction. It converts that point to pixels through axis and moves the viewport
 * there with moveTo. It returns itself to its pool of 4 when the inherited end or cancel handler
 * calls recycle.
 */
package app.chart.anim;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

import androidx.fragment.app.s0_2;

import com.github.mikephil.charting.utils.ObjectPool;

@SuppressLint({"NewApi"})
public final class PooledScaleAnimator extends PhaseAnimator {
    public static ObjectPool<PooledScaleAnimator> pool;

    static {
        ObjectPool<PooledScaleAnimator> created = ObjectPool.create(4, new PooledScaleAnimator());
        PooledScaleAnimator.pool = created;
        created.replenishRatio = 0.5f;
    }

    @Override
    public final ObjectPool.Poolable newInstance() {
        return new PooledScaleAnimator();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float[] points = this.pointBuffer;
        float progress = valueAnimator.getAnimatedFraction();
        float x = this.x;
        float phaseX = this.phaseX;
        points[0] = s0_2.b(x, phaseX, progress, phaseX);
        float y = this.y;
        float phaseY = this.phaseY;
        points[1] = s0_2.b(y, phaseY, progress, phaseY);
        // The conversion writes pixels into pointBuffer in place, which is why moveTo is then
        // given the same array.
        this.axis.toPixels(points);
        this.transformer.moveTo(this.view, this.pointBuffer);
    }

    @Override
    public final void recycle() {
        // Reached from both onAnimationCancel and onAnimationEnd in PhaseAnimator, which catch an
        // IllegalArgumentException from a repeat release.
        PooledScaleAnimator.pool.release(this);
    }
}
