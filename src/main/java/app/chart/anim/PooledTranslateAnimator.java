/*
 * A pooled one-shot runnable that moves a chart viewport to the value point (x, y) and then
 * releases itself. Callers take an instance from obtain, which overwrites all five inherited
 * fields of whatever the pool returns, and then run or post it. run converts the point to pixels
 * in pointBuffer and passes it to moveTo.
 */
package app.chart.anim;

import android.view.View;

import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;

public final class PooledTranslateAnimator extends BaseChartAnimator {
    public static ObjectPool<PooledTranslateAnimator> pool;

    static {
        PooledTranslateAnimator.pool = ObjectPool.create(2, new PooledTranslateAnimator(null, 0.0f, 0.0f, null, null));
        PooledTranslateAnimator.pool.replenishRatio = 0.5f;
    }

    public PooledTranslateAnimator(ViewPortHandler transformer, float x, float y, Transformer axis, View view) {
        super(transformer, x, y, axis, view);
    }

    public static PooledTranslateAnimator obtain(ViewPortHandler transformer, float x, float y, Transformer axis, View view) {
        // The fields are reset on every acquire, so no viewport, view or position leaks from the
        // previous use.
        PooledTranslateAnimator animator = pool.acquire();
        animator.transformer = transformer;
        animator.x = x;
        animator.y = y;
        animator.axis = axis;
        animator.view = view;
        return animator;
    }

    @Override
    public final ObjectPool.Poolable newInstance() {
        // Copies the receiver's fields. The static template holds only nulls and zeros, so new
        // pool entries are blank until obtain fills them.
        return new PooledTranslateAnimator(this.transformer, this.x, this.y, this.axis, this.view);
    }

    @Override  // java.lang.Runnable
    public final void run() {
        float[] points = this.pointBuffer;
        points[0] = this.x;
        points[1] = this.y;
        this.axis.toPixels(points);
        this.transformer.moveTo(this.view, this.pointBuffer);
        // Released at the end of run, so each obtained instance serves one move before going back
        // to the pool.
        PooledTranslateAnimator.pool.release(this);
    }
}
