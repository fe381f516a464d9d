/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * BarBuffer lays the bars of one data set out as four floats each: left, top, right, bottom, in
 * value units (the renderer turns them into pixels in place).
 */
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    public final boolean stacked;
    public float phaseX = 1f;
    public float phaseY = 1f;
    public boolean inverted;
    public float barWidth = 1f;

    public BarBuffer(int size, boolean stacked) {
        this.buffer = new float[size];
        this.stacked = stacked;
    }

    /** Fills the buffer from the set's entries, each bar from 0 up (or down) to its value. */
    public void feed(IBarDataSet data) {
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        float half = barWidth / 2f;
        int index = 0;
        for (int i = 0; i < count && index + 3 < buffer.length; i++) {
            Entry entry = data.getEntryForIndex(i);
            float y = entry.y * phaseY;
            float top = inverted ? (y <= 0 ? y : 0) : (y >= 0 ? y : 0);
            float bottom = inverted ? (y >= 0 ? y : 0) : (y <= 0 ? y : 0);
            buffer[index++] = entry.x - half;
            buffer[index++] = top;
            buffer[index++] = entry.x + half;
            buffer[index++] = bottom;
        }
    }
}
