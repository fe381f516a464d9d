/*
 * Reads scores saved as floats in a separate Mmkv store, keyed by DurationFormatter.toKey of the
 * text. The class also holds the digits 0 to 9 in an order that is shuffled once per process.
 */
package app.notification.ml;

import android.text.TextUtils;


import app.core.MmkvCache;
import app.core.MmkvPreferences;
import app.holder.App;
import app.main.MainApplication;

import java.util.Collections;
import java.util.List;

import storage.DurationFormatter;
import kotlin.collections.CollectionsKt;

/**
 * Looks up stored scores without running a classifier.
 */
public final class ScoreLookup {
    public static final List<Integer> digitPermutation;

    static {
        // The shuffle runs at class load, so the order differs between runs of the process but
        // stays fixed within one run.
        List permutation = CollectionsKt.toMutableList(CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}));
        Collections.shuffle(permutation);
        digitPermutation = permutation;
    }

    public static final MmkvPreferences prefs =
            MmkvCache.instance.getOrCreateStoreFor((MainApplication) App.instance,
                    "70e08d3a");

    public static Float lookupScore(String string) {
        Float f8 = null;
        // Null or empty text returns null without touching the store.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        // A null key also yields null.
        String key = DurationFormatter.toKey(string);
        if (key != null) {
            // Float.MIN_VALUE marks a missing entry
            float stored = prefs.getFloat(key, Float.MIN_VALUE);
            // Only a stored value that differs from the default is returned.
            if (stored != Float.MIN_VALUE) {
                f8 = stored;
            }
        }
        return f8;
    }
}
