/*
 * A pooled phase animator that, on each frame, rescales a bar or line chart's viewport and then
 * shifts it. The shift lands a moving value point on the content area's top-left corner. Each
 * update scales, measures how many axis units now fit, blends a point from pivot to target by the
 * animated fraction, converts it to pixels through axis and translates by its offset. When the
 * animation ends it recalculates chart offsets and posts a redraw.
 */
package app.chart.anim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.fragment.app.s0_2;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.ObjectPool;

import com.github.mikephil.charting.charts.BarLineChartBase;

@SuppressLint({"NewApi"})
public final class BarLineScaleAnimator extends PhaseAnimator {
    public Matrix matrix;
    public static ObjectPool<BarLineScaleAnimator> pool;
    public float pivotX;
    public float pivotY;
    public float startX;
    public float startY;
    public YAxis target;
    public float width;

    static {
        // A pool of 8, seeded with a template instance; more instances come from newInstance.
        BarLineScaleAnimator.pool = ObjectPool.create(8, new BarLineScaleAnimator());
    }

    @SuppressLint({"NewApi"})
    public BarLineScaleAnimator() {
        this.matrix = new Matrix();
        this.startX = 0.0f;
        this.startY = 0.0f;
        this.pivotX = 0.0f;
        this.pivotY = 0.0f;
        super.animator.addListener(this);
        this.target = null;
        this.width = 0.0f;
    }

    @Override
    public final ObjectPool.Poolable newInstance() {
        return new BarLineScaleAnimator();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Replaces the inherited end handler, so no recycle call happens here. view must be a
        // BarLineChartBase or the cast throws.
        BarLineChartBase chart = (BarLineChartBase)this.view;
        chart.calculateOffsets();
        chart.postInvalidate();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float phase = valueAnimator.getAnimatedFraction();
        float x = this.x;
        float phaseX = this.phaseX;
        float scaleX = s0_2.b(x, phaseX, phase, phaseX);
        float y = this.y;
        float phaseY = this.phaseY;
        float scaleY = s0_2.b(y, phaseY, phase, phaseY);
        Matrix matrix = this.matrix;
        ViewPortHandler viewport = this.transformer;
        matrix.reset();
        matrix.set(viewport.matrix);
        // setScale overwrites the whole matrix with a pure scale built from this frame's scaleX
        // and scaleY.
        matrix.setScale(scaleX, scaleY);
        // No invalidate yet, because the matrix is rebuilt and refreshed again below.
        this.transformer.refresh(matrix, this.view, false);
        // The visible span in axis units at the new zoom. A range of 100 at scaleY 4 gives 25.
        float axisSpan = this.target.range / this.transformer.scaleY;
        float xSpan = this.width / this.transformer.scaleX;
        float[] points = this.pointBuffer;
        // At fraction 0 this is pivotX. At fraction 1 it is the left edge of a window centred on
        // startX. For example, pivotX 0, startX 10, xSpan 4 and fraction 0.5 give (10 − 2 − 0) ×
        // 0.5 = 4.
        points[0] = (this.startX - xSpan / 2.0f - this.pivotX) * phase + this.pivotX;
        // Adding half the span gives the top edge of a window centred on startY, blended from
        // pivotY the same way.
        points[1] = (axisSpan / 2.0f + this.startY - this.pivotY) * phase + this.pivotY;
        // Converts pointBuffer from values to pixels in place, and the lines below read the result
        // from it.
        this.axis.toPixels(points);
        ViewPortHandler movedViewport = this.transformer;
        float[] movedPoints = this.pointBuffer;
        matrix.reset();
        matrix.set(movedViewport.matrix);
        float left = movedPoints[0];
        RectF contentRect = movedViewport.contentRect;
        // Shifting by minus the offset from the content rectangle's left and top puts the
        // converted point exactly on that corner.
        matrix.postTranslate(-(left - contentRect.left), -(movedPoints[1] - contentRect.top));
        // This refresh passes true so the chart redraws with the final matrix of the frame.
        this.transformer.refresh(matrix, this.view, true);
    }

    @Override
    public final void recycle() {
    }
}
