/*
 * Shared state for the chart animators. It holds the viewport handler in transformer, the
 * value-to-pixel Transformer in axis, the target view, a value position x and y, and a two-slot
 * buffer. Subclasses fill the buffer with a point before converting it to pixels. As Poolable and
 * Runnable, instances can be recycled through ObjectPool and posted to run.
 */
package app.chart.anim;

import android.view.View;

import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BaseChartAnimator extends ObjectPool.Poolable implements Runnable {
    public Transformer axis;
    public float[] pointBuffer;
    public ViewPortHandler transformer;
    public View view;
    public float x;
    public float y;

    public BaseChartAnimator(ViewPortHandler transformer, float x, float y, Transformer axis, View view) {
        this.pointBuffer = new float[2];
        this.transformer = transformer;
        this.x = x;
        this.y = y;
        this.axis = axis;
        this.view = view;
    }
}
