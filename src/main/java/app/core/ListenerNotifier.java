/*
 * Consumer that reports a changed key of an MmkvPreferences store to one listener per element.
 * Modes 0 and 1, built by notifyFloat and notifyInt, call ChangeListener.onKeyChanged. Mode 2,
 * built by propagateChange, calls onSharedPreferenceChanged, which accepts the store because
 * MmkvPreferences implements SharedPreferences.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.function.Consumer;

public final class ListenerNotifier implements Consumer {
    public final int mode;
    public final MmkvPreferences store;
    public final String key;

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                MmkvPreferences preferences = this.store;
                String changedKey = this.key;
                ((MmkvPreferences.ChangeListener) obj).onKeyChanged(preferences, changedKey);
                return;
            }
            case 1: {
                MmkvPreferences preferences = this.store;
                String changedKey = this.key;
                ((MmkvPreferences.ChangeListener) obj).onKeyChanged(preferences, changedKey);
                return;
            }
            // Mode 2 casts to OnSharedPreferenceChangeListener, so it only suits the
            // preferenceListeners stream; a ChangeListener element would throw ClassCastException.
            default: {
                MmkvPreferences preferences = this.store;
                String changedKey = this.key;
                ((SharedPreferences.OnSharedPreferenceChangeListener) obj).onSharedPreferenceChanged(preferences, changedKey);
                return;
            }
        }
    }

    public ListenerNotifier(MmkvPreferences preferences, String str, int i) {
        this.mode = i;
        this.store = preferences;
        this.key = str;
    }

    /**
     * Each mode returns the inherited andThen, so composition behaves the same for all three.
     */
    @Override
    public final Consumer andThen(Consumer consumer) {
        switch (this.mode) {
            case 0:
            default:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
        }
    }
}
