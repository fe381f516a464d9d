/*
 * ChangeListener that each MmkvPreferences adds to its own listeners, relaying each key change
 * through propagateChange to the owner's SharedPreferences listeners; onCleared does nothing.
 */
package app.core;

public final class DefaultStoreListener implements MmkvPreferences.ChangeListener {
    public final MmkvPreferences owner;

    public DefaultStoreListener(MmkvPreferences preferences) {
        this.owner = preferences;
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onKeyChanged(MmkvPreferences preferences, String str) {
        MmkvPreferences.propagateChange(this.owner, preferences, str);
    }
}
