package app.notification.keys;

import app.core.MmkvPreferences;

/**
 * The keys held by a store, read live: ScoreStore.submitted answers whether an example was
 * stored for a text key (DurationFormatter.toKey of the notification text).
 */
public final class KeySet {
    public final MmkvPreferences store;

    public KeySet(MmkvPreferences store) {
        this.store = store;
    }

    public final boolean contains(String key) {
        return store.contains(key);
    }
}
