/*
 * Consumer that hands one store and one key to each ChangeListener's onKeyChanged. MmkvPreferences
 * builds a new one for each write in notifyStringSet, notifyString and notifyParcelable, with
 * modes 0, 1 and 2, behind a StringMatchPredicate filter.
 */
package app.core;

import java.util.function.Consumer;

public final class ChangeNotifier implements Consumer {
    public final int mode;
    public final MmkvPreferences store;
    public final String key;

    @Override
    public final void accept(Object obj) {
        // All three cases make the same call, so the mode does not change what the listener
        // receives.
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
            default: {
                MmkvPreferences preferences = this.store;
                String changedKey = this.key;
                ((MmkvPreferences.ChangeListener) obj).onKeyChanged(preferences, changedKey);
                return;
            }
        }
    }

    /**
     * Arguments are store, key, then mode; store and key stay fixed for the whole stream.
     */
    public ChangeNotifier(MmkvPreferences preferences, String str, int i) {
        this.mode = i;
        this.store = preferences;
        this.key = str;
    }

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
