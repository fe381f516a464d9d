/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * Legend is the key of a chart's data sets; the stand-in keeps only whether it shows.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
