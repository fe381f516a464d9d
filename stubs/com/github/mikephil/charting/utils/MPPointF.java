/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * MPPointF is a pooled float point.
 */
package com.github.mikephil.charting.utils;

public class MPPointF extends ObjectPool.Poolable {
    private static final ObjectPool<MPPointF> pool = ObjectPool.create(32, new MPPointF(0f, 0f));

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(MPPointF copy) {
        MPPointF point = pool.acquire();
        point.x = copy.x;
        point.y = copy.y;
        return point;
    }

    public static void recycleInstance(MPPointF point) {
        pool.release(point);
    }

    @Override
    public ObjectPool.Poolable newInstance() {
        return new MPPointF(0f, 0f);
    }
}
