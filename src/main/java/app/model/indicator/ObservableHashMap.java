/*
 * A HashMap that reports writes to data-binding map-change callbacks. Put, putAll, remove and a
 * non-empty clear each pass the affected key to notifyChanged, with null for clear. notifyChanged
 * forwards to a registry that is created only on the first addOnMapChangedCallback. Until a
 * callback is added, no registry exists and changes go unreported.
 */
package app.model.indicator;

import androidx.databinding.MapChangeRegistry;
import androidx.databinding.ObservableMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ObservableHashMap<K, V> extends HashMap<K, V> implements ObservableMap<K, V> {
    /**
     * Transient, so a serialized map carries no callbacks.
     */
    public transient MapChangeRegistry callbacks;

    public final void notifyChanged(Object key) {
        MapChangeRegistry registry = this.callbacks;
        if (registry != null) {
            registry.c(0, this, key);
        }
    }

    @Override
    public final void clear() {
        // Clearing an already empty map sends no notification.
        if (!isEmpty()) {
            super.clear();
            notifyChanged(null);
        }
    }

    @Override
    public final V put(K key, V value) {
        super.put(key, value);
        notifyChanged(key);
        return value;
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> m) {
        super.putAll(m);
        // Sends one notification per key of the given map, after all its entries are stored.
        Iterator<? extends K> it = m.keySet().iterator();
        while (it.hasNext()) {
            notifyChanged(it.next());
        }
    }

    @Override
    public final void addOnMapChangedCallback(ObservableMap.OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        if (this.callbacks == null) {
            this.callbacks = new MapChangeRegistry();
        }
        this.callbacks.add(callback);
    }

    @Override
    public final V remove(Object key) {
        // Notifies even when the key was absent and nothing was removed.
        V value = super.remove(key);
        notifyChanged(key);
        return value;
    }

    @Override
    public final void removeOnMapChangedCallback(ObservableMap.OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        MapChangeRegistry registry = this.callbacks;
        if (registry != null) {
            registry.remove(callback);
        }
    }
}
