/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * PieData holds the one data set of a pie chart.
 */
package com.github.mikephil.charting.data;

public class PieData extends ChartData {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    /** getDataSet() */
    public PieDataSet n() {
        return (PieDataSet) getDataSetByIndex(0);
    }
}
