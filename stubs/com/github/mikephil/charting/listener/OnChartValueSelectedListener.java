/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * OnChartValueSelectedListener hears which entry a tap selected, or that a tap selected none.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;

public interface OnChartValueSelectedListener {
    /** onValueSelected(entry, highlight) */
    void a(Entry entry);

    /** onNothingSelected() */
    void b();
}
