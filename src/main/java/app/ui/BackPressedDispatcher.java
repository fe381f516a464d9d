/*
 * Keeps back callbacks in a copy-on-write list, so an iterator sees a fixed snapshot even while
 * callbacks change. It also maps each callback to a LifecycleObserverEntry, whose constructor
 * attaches the observer to the lifecycle. removeCallback takes a callback out of both the list and
 * the map, detaches its observer, and then runs fallback.
 */
package app.ui;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackPressedDispatcher {
    public final CopyOnWriteArrayList<BackCallback> callbacks = new CopyOnWriteArrayList<>();
    public final Runnable fallback;
    public final HashMap entries = new HashMap();

    public static final class LifecycleObserverEntry {
        public final androidx.lifecycle.Lifecycle lifecycle;
        public androidx.lifecycle.LifecycleEventObserver observer;

        public LifecycleObserverEntry(androidx.lifecycle.Lifecycle lifecycle, androidx.lifecycle.LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            lifecycle.addObserver(observer);
        }
    }

    public BackPressedDispatcher(Runnable runnable) {
        this.fallback = runnable;
    }

    public final void removeCallback(BackCallback backCallback) {
        this.callbacks.remove(backCallback);
        LifecycleObserverEntry entry = (LifecycleObserverEntry) this.entries.remove(backCallback);
        if (entry != null) {
            entry.lifecycle.removeObserver(entry.observer);
            entry.observer = null;
        }
        // fallback runs even when the callback was never registered or had no entry.
        this.fallback.run();
    }
}
