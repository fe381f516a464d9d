package app.notification;

import java.util.HashSet;
import java.util.Set;

import app.core.MmkvCache;
import app.core.MmkvPreferences;

/**
 * The keys of the history items the user hid ("hide this notification"): the timeline leaves
 * them out until they are restored. The set lives in memory and is written back whole under
 * "fe5RV" after every change.
 */
public final class DismissedKeys {
    public static final String KEY = "fe5RV";
    public static final DismissedKeys INSTANCE = new DismissedKeys();

    public final MmkvPreferences prefs;
    public final Set<String> keys;

    public DismissedKeys() {
        this.prefs = MmkvCache.instance.getStore("dismissed_keys");
        // A copy: the set handed out by the store must not be changed in place.
        this.keys = new HashSet<>(this.prefs.getStringSet(KEY, new HashSet<>()));
    }
}
