/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * AxisBase is an axis: how many labels it aims for, the label values the axis renderer works out
 * (entries, entryCount, decimals), its range and how its labels are written.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public int labelCount = 6;
    public float[] entries = new float[0];
    public int entryCount;
    public int decimals;
    /** mAxisRange: maximum minus minimum. */
    public float range;
    public float axisMinimum;
    public float axisMaximum;
    public boolean drawGridLines = true;
    public ValueFormatter valueFormatter;

    public void setRange(float min, float max) {
        axisMinimum = min;
        axisMaximum = max;
        range = Math.abs(max - min);
    }
}
