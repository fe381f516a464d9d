/*
 * A one-shot runnable that zooms a bar or line chart by startScaleX and startScaleY. It then
 * shifts the viewport so the value point (x, y) sits at the centre of the visible window, and
 * finally returns itself to its pool. After scaling, it measures the visible span on both axes and
 * converts the top-left corner of a window centred on (x, y) to pixels. It then translates by that
 * corner's offset from the content rectangle.
 */
package app.chart.anim;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.ObjectPool;

import com.github.mikephil.charting.charts.BarLineChartBase;

public final class ChartAxisAnimator extends BaseChartAnimator {
    public YAxis.AxisDependency axis2;
    public Matrix matrix;
    public static ObjectPool<ChartAxisAnimator> pool;
    public float startScaleX;
    public float startScaleY;

    static {
        ChartAxisAnimator.pool = ObjectPool.create(1, new ChartAxisAnimator());
        ChartAxisAnimator.pool.replenishRatio = 0.5f;
    }

    public ChartAxisAnimator() {
        super(null, 0.0f, 0.0f, null, null);
        this.matrix = new Matrix();
        this.startScaleX = 0.0f;
        this.startScaleY = 0.0f;
        this.axis2 = null;
    }

    @Override
    public final ObjectPool.Poolable newInstance() {
        return new ChartAxisAnimator();
    }

    @Override  // java.lang.Runnable
    public final void run() {
        Matrix matrix = this.matrix;
        ViewPortHandler viewport = this.transformer;
        float scaleX = this.startScaleX;
        float scaleY = this.startScaleY;
        matrix.reset();
        matrix.set(viewport.matrix);
        // postScale compounds with the current zoom. A current X scale of 2 with startScaleX 1.5
        // becomes 3.
        matrix.postScale(scaleX, scaleY);
        this.transformer.refresh(matrix, this.view, false);
        // Read after the scaled refresh, so the spans reflect the new zoom. A Y range of 100 at
        // scaleY 4 leaves 25 units visible.
        float axisSpan = ((BarLineChartBase)this.view).getAxis(this.axis2).range / this.transformer.scaleY;
        float xSpan = ((BarLineChartBase)this.view).getXAxis().range / this.transformer.scaleX;
        float[] points = this.pointBuffer;
        // For example, x 50 with xSpan 20 gives a left edge of 40. y 10 with axisSpan 25 gives a
        // top edge of 22.5.
        points[0] = this.x - xSpan / 2.0f;
        points[1] = axisSpan / 2.0f + this.y;
        this.axis.toPixels(points);
        ViewPortHandler movedViewport = this.transformer;
        float[] movedPoints = this.pointBuffer;
        matrix.reset();
        matrix.set(movedViewport.matrix);
        float left = movedPoints[0];
        RectF contentRect = movedViewport.contentRect;
        // Moving by minus the corner's pixel offset places that corner on the content rectangle's
        // top-left, which centres (x, y).
        matrix.postTranslate(-(left - contentRect.left), -(movedPoints[1] - contentRect.top));
        this.transformer.refresh(matrix, this.view, false);
        ((BarLineChartBase)this.view).calculateOffsets();
        this.view.postInvalidate();
        // Released last, because the pool may hand this instance to another caller, who overwrites
        // its fields.
        ChartAxisAnimator.pool.release(this);
    }
}
