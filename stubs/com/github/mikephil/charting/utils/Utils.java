/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * Utils holds the sizing and rounding helpers the renderers use.
 */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class Utils {

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /** The number rounded to its first significant digit: 0.0234 gives 0.02, 870 gives 900. */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0f;
        }
        float digits = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int power = 1 - (int) digits;
        float magnitude = (float) Math.pow(10, power);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    /** nextUp(d): the next double above d, so a value rounded down still counts as reached. */
    public static double roundToSignificant(double d) {
        return d == Double.POSITIVE_INFINITY ? d : Math.nextUp(d + 0.0d);
    }

    /** Draws the drawable centred on x and y. */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        drawable.setBounds(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
        drawable.draw(canvas);
    }

    private Utils() {
    }
}
