/*
 * Hands out CacheSlot maps tagged with an integer group and records every slot in a static
 * copy-on-write list, so callers can clear slots by group. A slot turns its arguments' hash codes
 * into a string key and fills its map through computeIfAbsent. The supplier runs only when no
 * non-null value is stored under that key.
 */
package com.mirotra.base.util;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@Keep
public final class CacheFunctionUtil {
    public interface Cache {
    }

    @Keep
    public interface Supplier<T> {
        T get();
    }

    @Keep
    public interface Function<T, R> {
        R apply(T arg);
    }

    /**
     * Slots are never removed from this list, so each slot created by get stays reachable for the
     * life of the class.
     */
    private static final List<CacheSlot> sInstanceList = new CopyOnWriteArrayList<>();

    private CacheFunctionUtil() {
        // Util
    }

    private static <K, V> V computeIfAbsent(Map<K, V> map, K key, Function<? super K, ? extends V> function) {
        if (function == null) {
            throw new NullPointerException();
        }
        V v = map.get(key);
        if (v != null) {
            return v;
        }
        // A null result is not stored, so the supplier runs again on the next call with the same
        // key.
        V newValue = function.apply(key);
        if (newValue != null) {
            map.put(key, newValue);
            return newValue;
        } else {
            return v;
        }
    }

    public static Cache get() {
        return get(0);
    }

    public static Cache get(int group) {
        CacheSlot slot = new CacheSlot(group);
        sInstanceList.add(slot);
        return slot;
    }

    /**
     * Group 0 slots, the ones get() creates, survive this call; slots of every other group are
     * emptied.
     */
    public static void clearAllExceptDefault() {
        for (CacheSlot slot : sInstanceList) {
            if (slot.group != 0) {
                slot.cache.clear();
            }
        }
    }

    public static void clear(int group) {
        for (CacheSlot slot : sInstanceList) {
            if (slot.group == group) {
                slot.cache.clear();
            }
        }
    }

    public static final class CacheSlot implements Cache {
        public final int group;
        public final HashMap cache = new HashMap<>();

        public CacheSlot(int group) {
            this.group = group;
        }

        /**
         * Synchronized on this slot, so one slot computes one value at a time. Argument lists with
         * equal hash codes share one entry, even when the objects differ.
         */
        public final synchronized <T> T getOrCompute(Supplier<T> supplier, Object... objArr) {
            HashMap cache = this.cache;
            // key is the hash codes of the arguments, each followed by a comma, 0 for null
            StringBuilder key = new StringBuilder("");
            // The key for the arguments ("a", null) is "a".hashCode() followed by 0, which is
            // "97,0,".
            for (Object o : objArr) {
                key.append(o == null ? 0 : o.hashCode()).append(',');
            }
            return (T) computeIfAbsent(cache, key.toString(), new SupplierFunction(supplier));
        }
    }

}
