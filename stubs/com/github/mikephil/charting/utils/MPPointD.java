/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * MPPointD is a pooled double point.
 */
package com.github.mikephil.charting.utils;

public class MPPointD extends ObjectPool.Poolable {
    private static final ObjectPool<MPPointD> pool = ObjectPool.create(64, new MPPointD(0, 0));

    public double x;
    public double y;

    private MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        MPPointD point = pool.acquire();
        point.x = x;
        point.y = y;
        return point;
    }

    public static void recycleInstance(MPPointD point) {
        pool.release(point);
    }

    @Override
    public ObjectPool.Poolable newInstance() {
        return new MPPointD(0, 0);
    }
}
