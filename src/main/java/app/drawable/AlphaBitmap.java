/*
 * Keeps a square ALPHA_8 bitmap with a canvas that draws into it, plus scratch arrays sized from
 * its edge, and fills gaps in a float series with line segments whose slopes change in one
 * direction.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class AlphaBitmap {
    public static AlphaBitmap instance;

    public Bitmap bitmap;
    public Canvas canvas;

    public int size;
    public byte[] mask;
    public float[] levels, slopes;

    public AlphaBitmap(int bitmapSize) {
        size = bitmapSize;
        bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8);
        canvas = new Canvas(bitmap);

        int area = size * size;
        mask = new byte[area];
        levels = new float[size];
        slopes = new float[size];
    }

    /**
     * 把 points 在 (size, range] 内的有效点（大于 -1）连成斜率按 direction 方向单调变化的折线，并就地插值填充
     */
    public static void interpolateMonotone(int direction, int size, int range, float[] points) {
        float EMPTY = -1.0f;
        float NO_VALUE = Float.MAX_VALUE;
        float prevSlope = NO_VALUE;
        int prevStart = -1;
        // This local array shadows the field; slopes[j] holds the slope of the segment that covers
        // index j.
        float[] slopes = new float[points.length - 1];
        for (int i = size + 1; i <= range; ) {
            if (points[i] <= EMPTY) {
                i++;
                continue;
            }
            if (prevSlope == NO_VALUE) {
                // The first valid point is joined to index size, whose value is taken as already
                // set.
                prevStart = size;
            } else {
                float thisSlope = (points[i] - points[prevStart]) / (i - prevStart) - prevSlope;
                // If the slope change has the wrong sign for direction, the segment start moves
                // back until the change agrees or index size is reached.
                if (thisSlope * direction < 0) {
                    while (prevStart > size) {
                        prevStart--;
                        thisSlope = (points[i] - points[prevStart]) / (i - prevStart) - slopes[prevStart];
                        if (thisSlope * direction >= 0) {
                            break;
                        }
                    }
                }
            }
            prevSlope = (points[i] - points[prevStart]) / (i - prevStart);
            // Fills from prevStart up to i, excluding i; with size 0, points[0]=0 and points[2]=2,
            // points[1] becomes 1.
            for (int j = prevStart; j < i; j++) {
                slopes[j] = prevSlope;
                points[j] = points[prevStart] + (j - prevStart) * prevSlope;
            }
            prevStart = i;
            i++;
        }
    }
}
