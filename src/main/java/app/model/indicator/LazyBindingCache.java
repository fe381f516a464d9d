/*
 * Maps integer keys to spring targets. Each missing entry is built through create on its first get
 * and stored under the hash code of the requested key.
 */
package app.model.indicator;

import animation.AnimationHelper;

public abstract class LazyBindingCache<T extends SpringTarget> extends ObservableHashMap<Integer, T> {
    public final AnimationHelper window;

    public LazyBindingCache(AnimationHelper w) {
        this.window = w;
    }

    public abstract T create(AnimationHelper window, int key);

    @Override
    public final T get(Object key) {
        // A null key becomes -2147483647, so it shares an entry with any key whose hash code is
        // that value.
        boolean z = key == null;
        if (z) {
            key = -2147483647;
        }
        T t = (T) super.get(key.hashCode());
        if (t == null) {
            t = create(this.window, key.hashCode());
            put(key.hashCode(), t);
        }
        return t;
    }
}
