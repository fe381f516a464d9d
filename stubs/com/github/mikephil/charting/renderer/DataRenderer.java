/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * DataRenderer is the base of the renderers that draw data: the paints for the data, its
 * highlight and its value labels, and whether labels fit.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer extends Renderer {
    public ChartAnimator animator;
    public Paint renderPaint;
    public Paint highlightPaint;
    public Paint valuePaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.animator = animator;
        renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        renderPaint.setStyle(Paint.Style.FILL);
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(Utils.convertDpToPixel(9f));
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(2f);
        highlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    /** Labels are drawn while fewer entries show than the chart's limit for labels. */
    public boolean isDrawingValuesAllowed(BarLineScatterCandleBubbleDataProvider chart) {
        return chart.getData().getEntryCount() < chart.getMaxVisibleCount() * viewPortHandler.scaleX;
    }

    public void applyValueTextStyle(IDataSet set) {
        valuePaint.setTextSize(set.getValueTextSize());
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas canvas);

    public abstract void drawValues(Canvas canvas);

    public abstract void drawExtras(Canvas canvas);

    public abstract void drawHighlighted(Canvas canvas, Highlight[] indices);
}
