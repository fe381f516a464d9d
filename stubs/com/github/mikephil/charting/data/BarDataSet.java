/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * BarDataSet is a data set of bars.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet extends DataSet implements IBarDataSet {
    public int highlightAlpha = 120;
    public int barBorderColor = Color.BLACK;
    public float barBorderWidth = 0f;
    public int barShadowColor = Color.rgb(215, 215, 215);

    public BarDataSet(String label, List entries) {
        super(entries, label);
    }

    /** setColor(color) */
    public void R0(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    /** setHighLightColor(color) */
    public void X0(int color) {
        highlightColor = color;
    }

    @Override
    public boolean isStacked() {
        return false;
    }

    @Override
    public int getStackSize() {
        return 1;
    }

    @Override
    public int getHighlightAlpha() {
        return highlightAlpha;
    }

    @Override
    public int getBarBorderColor() {
        return barBorderColor;
    }

    @Override
    public float getBarBorderWidth() {
        return barBorderWidth;
    }

    @Override
    public int getBarShadowColor() {
        return barShadowColor;
    }
}
