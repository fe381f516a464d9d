package app.ui;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Callbacks live in a copy-on-write list, so iterating it sees a snapshot even if a callback adds
 * or removes entries. fallback runs after each removal.
 */
public final class BackPressedDispatcher {
    public final CopyOnWriteArrayList<BackCallback> callbacks = new CopyOnWriteArrayList<>();
    public final Runnable fallback;
    public final HashMap entries = new HashMap();

    public static final class LifecycleObserverEntry {
        public final androidx.lifecycle.h_2 lifecycle;
        public androidx.lifecycle.k_2 observer;

        public LifecycleObserverEntry(androidx.lifecycle.h_2 lifecycle, androidx.lifecycle.k_2 observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            // The observer is attached to the lifecycle as soon as the entry is created.
            lifecycle.a(observer);
        }
    }

    public BackPressedDispatcher(Runnable runnable) {
        this.fallback = runnable;
    }

    public final void removeCallback(BackCallback backCallback) {
        this.callbacks.remove(backCallback);
        // Entries are keyed by callback. A callback without an entry is still removed from the
        // list, and fallback still runs.
        LifecycleObserverEntry entry = (LifecycleObserverEntry) this.entries.remove(backCallback);
        if (entry != null) {
            entry.lifecycle.c(entry.observer);
            entry.observer = null;
        }
        this.fallback.run();
    }
}
