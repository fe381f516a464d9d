/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
 * plain chart that holds the data it is given and draws it through the renderers the app carries
 * (chart.renderer.*). Members keep the names the app calls them by; R8 names say which real
 * member they are.
 * ObjectPool keeps spare instances of a Poolable class for reuse; when empty it makes
 * replenishRatio of its capacity anew with newInstance.
 */
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

public class ObjectPool<T extends ObjectPool.Poolable> {
    private final ArrayDeque<T> objects = new ArrayDeque<>();
    private final int capacity;
    private final T modelObject;
    public float replenishRatio = 1f;

    private ObjectPool(int capacity, T modelObject) {
        this.capacity = capacity;
        this.modelObject = modelObject;
    }

    public static synchronized <T extends Poolable> ObjectPool<T> create(int capacity, T modelObject) {
        ObjectPool<T> pool = new ObjectPool<>(capacity, modelObject);
        pool.refill(1f);
        return pool;
    }

    @SuppressWarnings("unchecked")
    private void refill(float ratio) {
        int count = Math.max(1, (int) (capacity * ratio));
        for (int i = 0; i < count && objects.size() < capacity; i++) {
            objects.push((T) modelObject.newInstance());
        }
    }

    /** get(): a spare instance, made anew when none is left. */
    public synchronized T acquire() {
        if (objects.isEmpty()) {
            refill(replenishRatio);
        }
        return objects.pop();
    }

    /** recycle(object): keeps the instance for reuse while there is room. */
    public synchronized void release(T object) {
        if (objects.size() < capacity && !objects.contains(object)) {
            objects.push(object);
        }
    }

    public abstract static class Poolable {
        public abstract Poolable newInstance();
    }
}
