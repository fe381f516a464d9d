/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * Highlight marks one selected entry: its values, the data set it belongs to and where it was
 * drawn.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
    public float x;
    public float y;
    public float xPixel;
    public float yPixel;
    public int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
