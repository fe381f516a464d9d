/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * BarChart draws its bars, their labels and the selected bar with the app's BarRenderer
 * (chart.renderer.BarRenderer), and the x labels under them.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import chart.renderer.BarRenderer;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;

public class BarChart extends BarLineChartBase implements BarDataProvider {
    public final BarRenderer renderer = new BarRenderer(this, animator, viewPortHandler);
    public boolean drawValueAboveBar = true;
    public boolean drawBarShadow = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public BarData getBarData() {
        return (BarData) data;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    @Override
    protected float xPadding() {
        return data instanceof BarData ? ((BarData) data).barWidth / 2f : 0.5f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        renderer.initBuffers();
        renderer.drawData(canvas);
        if (highlighted != null) {
            renderer.drawHighlighted(canvas, highlighted);
        }
        renderer.drawValues(canvas);
        drawXAxisLabels(canvas);
    }
}
