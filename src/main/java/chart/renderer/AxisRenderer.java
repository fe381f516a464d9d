/*
 * Base renderer for one chart axis. The constructor prepares paints for labels, grid, axis line
 * and limit lines. computeAxisRange swaps the given range for the visible value range when the
 * chart is zoomed in, then passes it to computeAxisValues. That method picks a rounded label
 * interval and writes the label positions, their count and the decimal places into the shared axis
 * object.
 */
package chart.renderer;

import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.renderer.Renderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer extends Renderer {
    public Transformer transformer;
    public Paint axisLinePaint;
    public AxisBase axis;
    public Paint gridPaint;
    public Paint labelPaint;
    public Paint limitLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer transformer, AxisBase axis) {
        super(viewPortHandler);
        this.transformer = transformer;
        this.axis = axis;
        // Paints are created only when a view port handler exists; otherwise all paint fields stay
        // null.
        if (this.viewPortHandler != null) {
            // Flag 1 is Paint.ANTI_ALIAS_FLAG; label and limit-line paints are antialiased, while
            // grid and axis-line paints are not.
            Paint paint = new Paint(1);
            this.labelPaint = paint;
            Paint paint2 = new Paint();
            this.gridPaint = paint2;
            paint2.setColor(-7829368);
            this.gridPaint.setStrokeWidth(1.0f);
            this.gridPaint.setStyle(Paint.Style.STROKE);
            this.gridPaint.setAlpha(90);
            Paint paint3 = new Paint();
            this.axisLinePaint = paint3;
            paint3.setColor(-16777216);
            this.axisLinePaint.setStrokeWidth(1.0f);
            this.axisLinePaint.setStyle(Paint.Style.STROKE);
            Paint paint4 = new Paint(1);
            this.limitLinePaint = paint4;
            paint4.setStyle(Paint.Style.STROKE);
        }
    }

    public void computeAxisRange(float min, float max) {
        // When zoomed in, the range comes from the visible content area instead
        if (((ViewPortHandler)this.viewPortHandler) != null && ((ViewPortHandler)this.viewPortHandler).contentWidth() > 10.0f && !((ViewPortHandler)this.viewPortHandler).isFullyZoomedOut()) {
            Transformer transformer = this.transformer;
            RectF rectF = ((ViewPortHandler)this.viewPortHandler).contentRect;
            // Screen y grows downward, so the top-left pixel maps to the highest visible value and
            // the bottom-left pixel to the lowest.
            MPPointD value = transformer.pixelToValue(rectF.left, rectF.top);
            Transformer transformer2 = this.transformer;
            RectF rectF2 = ((ViewPortHandler)this.viewPortHandler).contentRect;
            MPPointD value2 = transformer2.pixelToValue(rectF2.left, rectF2.bottom);
            min = (float) value2.y;
            max = (float) value.y;
            // The points return to their pool only after their y values have been copied into min
            // and max.
            MPPointD.recycleInstance(value);
            MPPointD.recycleInstance(value2);
        }
        computeAxisValues(min, max);
    }

    public void computeAxisValues(float min, float max) {
        int labelCount = this.axis.labelCount;
        double abs = Math.abs(max - min);
        // A zero label count, or a range that is zero, negative or infinite, falls through to the
        // empty result below.
        if (labelCount != 0 && !(abs <= 0.0d) && !Double.isInfinite(abs)) {
            double dRoundToNextSignificant = Utils.roundToNextSignificant(abs / labelCount);
            double dRoundToNextSignificant2 = Utils.roundToNextSignificant(Math.pow(10.0d, (int) Math.log10(dRoundToNextSignificant)));
            // Caps the interval at ten times its power of ten when its leading digit is above 5:
            // if the rounded interval is 70, its power of ten is 10 and 70/10 = 7 > 5, so the
            // interval becomes 100; an interval of 20 gives 2 and is kept.
            if (((int) (dRoundToNextSignificant / dRoundToNextSignificant2)) > 5) {
                dRoundToNextSignificant = Math.floor(dRoundToNextSignificant2 * 10.0d);
            }
            // First label is the smallest multiple of the interval at or above min, last the
            // largest at or below max; with min 3, max 95 and interval 20 that gives 20 and 80, so
            // the loop counts 20, 40, 60, 80 = 4 labels.
            double dCeil = dRoundToNextSignificant == 0.0d ? 0.0d : Math.ceil(min / dRoundToNextSignificant) * dRoundToNextSignificant;
            double dFloor = dRoundToNextSignificant == 0.0d ? 0.0d : Utils.roundToSignificant(Math.floor(max / dRoundToNextSignificant) * dRoundToNextSignificant);
            int count;
            if (dRoundToNextSignificant != 0.0d) {
                count = 0;
                for (double value = dCeil; value <= dFloor; value += dRoundToNextSignificant) {
                    count++;
                }
            } else {
                count = 0;
            }
            this.axis.entryCount = count;
            // The array only grows, so its length can exceed entryCount; readers must rely on
            // entryCount.
            if (this.axis.entries.length < count) {
                this.axis.entries = new float[count];
            }
            for (int i = 0; i < count; i++) {
                // Turns -0.0 into 0.0
                if (dCeil == 0.0d) {
                    dCeil = 0.0d;
                }
                this.axis.entries[i] = (float) dCeil;
                dCeil += dRoundToNextSignificant;
            }
            // Sub-unit intervals set decimals from the interval's negative log10, rounded up: 0.2
            // gives 0.699 and one decimal, 0.05 gives 1.301 and two.
            if (dRoundToNextSignificant < 1.0d) {
                this.axis.decimals = (int) Math.ceil(-Math.log10(dRoundToNextSignificant));
            } else {
                this.axis.decimals = 0;
            }
            return;
        }
        this.axis.entries = new float[0];
        this.axis.entryCount = 0;
    }
}
