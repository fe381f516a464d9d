/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * YAxis is a vertical axis, on the left or the right side of the chart.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The side of the chart an axis stands on, and so the axis a data set is drawn against. */
    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    public final AxisDependency side;
    public boolean inverted;

    public YAxis(AxisDependency side) {
        this.side = side;
    }
}
