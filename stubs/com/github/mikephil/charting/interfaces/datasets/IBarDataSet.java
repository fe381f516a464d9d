/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * IBarDataSet adds what the bar renderer asks of a bar data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet extends IDataSet {
    boolean isStacked();

    int getStackSize();

    int getHighlightAlpha();

    int getBarBorderColor();

    float getBarBorderWidth();

    int getBarShadowColor();
}
