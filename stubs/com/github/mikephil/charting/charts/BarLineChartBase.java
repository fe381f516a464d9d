/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * BarLineChartBase is a chart with an x axis and two y axes: it maps the data's range onto its
 * content area through one transformer per y axis.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase extends Chart implements BarLineScatterCandleBubbleDataProvider {
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    public final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    public final Transformer leftAxisTransformer = new Transformer(viewPortHandler);
    public final Transformer rightAxisTransformer = new Transformer(viewPortHandler);
    public boolean scaleXEnabled = true;
    public boolean scaleYEnabled = true;
    public int maxVisibleCount = 100;
    public final Paint axisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    @Override
    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? leftAxisTransformer : rightAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return getAxis(axis).inverted;
    }

    @Override
    public float getLowestVisibleX() {
        MPPointD point = leftAxisTransformer.pixelToValue(viewPortHandler.contentRect.left, viewPortHandler.contentRect.bottom);
        float x = (float) Math.max(xAxis.axisMinimum, point.x);
        MPPointD.recycleInstance(point);
        return x;
    }

    @Override
    public float getHighestVisibleX() {
        MPPointD point = leftAxisTransformer.pixelToValue(viewPortHandler.contentRect.right, viewPortHandler.contentRect.bottom);
        float x = (float) Math.min(xAxis.axisMaximum, point.x);
        MPPointD.recycleInstance(point);
        return x;
    }

    /** Half the width of one x step on each side of the data, so edge entries fit whole. */
    protected abstract float xPadding();

    /** The content area sits inside a small margin, with room below for the x labels. */
    @Override
    public void calculateOffsets() {
        float margin = Utils.convertDpToPixel(10f);
        float bottom = margin + extraBottomOffset;
        if (xAxis.enabled && xAxis.position != 0 && xAxis.position != 3) {
            bottom += xAxis.textSize * 1.5f;
        }
        viewPortHandler.restrainViewPort(margin, margin, margin, bottom);
        prepareValuePxMatrix();
    }

    /** Maps x from the lowest to the highest entry, and y from 0 (or below) to the highest value. */
    public void prepareValuePxMatrix() {
        if (data == null) {
            return;
        }
        float pad = xPadding();
        xAxis.setRange(data.xMin - pad, data.xMax + pad);
        float yMin = Math.min(0f, data.yMin);
        float yMax = Math.max(0f, data.yMax);
        float space = (yMax - yMin) * 0.1f;
        axisLeft.setRange(yMin, yMax + (space == 0 ? 1f : space));
        axisRight.setRange(yMin, yMax + (space == 0 ? 1f : space));
        leftAxisTransformer.prepareMatrixValuePx(xAxis.axisMinimum, xAxis.range, axisLeft.range, axisLeft.axisMinimum);
        rightAxisTransformer.prepareMatrixValuePx(xAxis.axisMinimum, xAxis.range, axisRight.range, axisRight.axisMinimum);
        leftAxisTransformer.prepareMatrixOffset(axisLeft.inverted);
        rightAxisTransformer.prepareMatrixOffset(axisRight.inverted);
    }

    /** Writes each entry's x label under the content area, through the x axis's formatter. */
    protected void drawXAxisLabels(Canvas canvas) {
        if (!xAxis.enabled || xAxis.position == 0 || xAxis.position == 3 || data.getDataSetCount() == 0) {
            return;
        }
        ValueFormatter formatter = xAxis.valueFormatter != null ? xAxis.valueFormatter : new ValueFormatter();
        axisLabelPaint.setColor(xAxis.textColor);
        axisLabelPaint.setTextSize(xAxis.textSize);
        axisLabelPaint.setTextAlign(Paint.Align.CENTER);
        IDataSet set = data.getDataSetByIndex(0);
        float[] point = new float[2];
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            point[0] = entry.x;
            point[1] = 0f;
            leftAxisTransformer.pointValuesToPixel(point);
            if (viewPortHandler.isInBoundsLeft(point[0]) && viewPortHandler.isInBoundsRight(point[0])) {
                canvas.drawText(formatter.getFormattedValue(entry.x), point[0],
                        viewPortHandler.contentRect.bottom + xAxis.textSize * 1.2f, axisLabelPaint);
            }
        }
    }

    /** The entry nearest the tapped x in the first data set, if the tap lies within its step. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        IDataSet set = data.getDataSetByIndex(0);
        if (set == null) {
            return null;
        }
        MPPointD value = getTransformer(set.getAxisDependency()).pixelToValue(x, y);
        Entry entry = set.getEntryForXValue((float) value.x, (float) value.y, DataSet.Rounding.CLOSEST);
        boolean near = entry != null && Math.abs(entry.x - value.x) <= xPadding();
        MPPointD.recycleInstance(value);
        return near ? new Highlight(entry.x, entry.y, 0) : null;
    }

    @Override
    protected Entry entryFor(Highlight highlight) {
        IDataSet set = data == null ? null : data.getDataSetByIndex(highlight.dataSetIndex);
        return set == null ? null : set.getEntryForXValue(highlight.x, highlight.y, DataSet.Rounding.CLOSEST);
    }
}
