/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * Entry is one value of a data set: x, y, an optional icon and the caller's own data (b).
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry {
    public float x;
    public float y;
    public Drawable icon;
    /** getData(): the caller's own object carried with the entry. */
    public Object b;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.b = data;
    }
}
