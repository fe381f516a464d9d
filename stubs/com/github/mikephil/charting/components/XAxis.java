/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * XAxis is the horizontal axis; position 0 is the top, 1 the bottom, 2 both, 3 top inside and 4
 * bottom inside, as XAxisPosition orders them.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public int position;
}
