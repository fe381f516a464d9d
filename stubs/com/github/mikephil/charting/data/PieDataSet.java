/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * PieDataSet is a data set of slices.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet extends DataSet {

    public PieDataSet(String label, List entries) {
        super(entries, label);
    }

    /** setColors(colors) */
    public void S0(List colors) {
        this.colors = new ArrayList<>(colors);
    }

    /** setValueTextColor(color) */
    public void J(int color) {
        valueTextColor = color;
    }

    /** getEntries() */
    public List W0() {
        return entries;
    }
}
