/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * ChartAnimator holds the phase the renderers draw at; the stand-in does not animate, so both
 * phases stay at 1 (the finished state).
 */
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float phaseX = 1f;
    public float phaseY = 1f;
}
