/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * ViewPortHandler knows the chart's size, the content area inside its offsets and the touch
 * matrix (matrix) that zooms and moves the content.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    public final RectF contentRect = new RectF();
    /** mMatrixTouch: the zoom and move of the content. */
    public final Matrix matrix = new Matrix();
    public float chartWidth;
    public float chartHeight;
    public float scaleX = 1f;
    public float scaleY = 1f;
    private final float[] values = new float[9];

    public void setChartDimens(float width, float height) {
        float left = contentRect.left;
        float top = contentRect.top;
        float right = chartWidth - contentRect.right;
        float bottom = chartHeight - contentRect.bottom;
        chartWidth = width;
        chartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        contentRect.set(left, top, chartWidth - right, chartHeight - bottom);
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public boolean isFullyZoomedOut() {
        return scaleX <= 1f && scaleY <= 1f;
    }

    public boolean isInBoundsLeft(float x) {
        return contentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        return contentRect.right >= ((int) (x * 100f)) / 100f - 1;
    }

    public boolean isInBoundsY(float y) {
        return contentRect.top <= y && contentRect.bottom >= y;
    }

    /** refresh(newMatrix, chart, invalidate): takes the new touch matrix, keeping zoom >= 1. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrix.set(newMatrix);
        matrix.getValues(values);
        scaleX = Math.max(1f, values[Matrix.MSCALE_X]);
        scaleY = Math.max(1f, values[Matrix.MSCALE_Y]);
        values[Matrix.MSCALE_X] = scaleX;
        values[Matrix.MSCALE_Y] = scaleY;
        matrix.setValues(values);
        if (invalidate) {
            chart.invalidate();
        }
        newMatrix.set(matrix);
        return newMatrix;
    }

    /** centerViewPort(point, chart): moves the content so the pixel point lands in the middle. */
    public void moveTo(View chart, float[] point) {
        Matrix moved = new Matrix(matrix);
        moved.postTranslate(-(point[0] - contentRect.centerX()), -(point[1] - contentRect.centerY()));
        refresh(moved, chart, true);
    }
}
