/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * Transformer maps values to pixels through three matrices in turn: values to the content area,
 * the view port's touch matrix, and the offset of the content area in the chart.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class Transformer {
    /** mMatrixValueToPx */
    public final Matrix valueToPixelMatrix = new Matrix();
    /** mViewPortHandler, whose matrix is the touch matrix. */
    public final ViewPortHandler offsetMatrix;
    /** mMatrixOffset */
    public final Matrix viewPortMatrix = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.offsetMatrix = viewPortHandler;
    }

    /** Scales the value range onto the content area, with y growing upwards. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        RectF content = offsetMatrix.contentRect;
        float scaleX = deltaX == 0 ? 1f : content.width() / deltaX;
        float scaleY = deltaY == 0 ? 1f : content.height() / deltaY;
        valueToPixelMatrix.reset();
        valueToPixelMatrix.postTranslate(-xChartMin, -yChartMin);
        valueToPixelMatrix.postScale(scaleX, -scaleY);
    }

    /** Moves the mapped values onto the content area (flipped when the axis is inverted). */
    public void prepareMatrixOffset(boolean inverted) {
        RectF content = offsetMatrix.contentRect;
        viewPortMatrix.reset();
        if (!inverted) {
            viewPortMatrix.postTranslate(content.left, content.bottom);
        } else {
            viewPortMatrix.setTranslate(content.left, -content.top);
            viewPortMatrix.postScale(1f, -1f);
        }
    }

    private Matrix valueToPixel() {
        Matrix all = new Matrix(valueToPixelMatrix);
        all.postConcat(offsetMatrix.matrix);
        all.postConcat(viewPortMatrix);
        return all;
    }

    public void pointValuesToPixel(float[] points) {
        valueToPixel().mapPoints(points);
    }

    /** pointValuesToPixel(points), as the chart's move and zoom jobs call it. */
    public void toPixels(float[] points) {
        pointValuesToPixel(points);
    }

    public void rectValueToPixel(RectF rect) {
        valueToPixel().mapRect(rect);
    }

    /** getValuesByTouchPoint(x, y): the values at a pixel. */
    public MPPointD pixelToValue(float x, float y) {
        Matrix inverse = new Matrix();
        valueToPixel().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return MPPointD.getInstance(point[0], point[1]);
    }
}
