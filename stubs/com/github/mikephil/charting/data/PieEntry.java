/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * PieEntry is one slice: its value (y), an optional label and the caller's data.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public String label;

    public PieEntry(float value, Object data) {
        super(0f, value, data);
    }

    /** setLabel(label) */
    public void f(String label) {
        this.label = label;
    }

    /** getData() */
    public Object c() {
        return b;
    }
}
