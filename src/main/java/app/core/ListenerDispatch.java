/*
 * Consumer that passes one store and changed key to each ChangeListener's onKeyChanged, behind a
 * ChangeFilter: notifyBoolean builds it with mode 0, and the static MmkvPreferences.onKeyChanged
 * with mode 1.
 */
package app.core;

import java.util.function.Consumer;

public final class ListenerDispatch implements Consumer {
    public final int mode;
    public final MmkvPreferences store;
    public final String key;

    @Override
    public final void accept(Object obj) {
        // Both branches make the identical call, so any mode value dispatches the same way.
        switch (this.mode) {
            case 0: {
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

    public ListenerDispatch(MmkvPreferences preferences, String str, int i) {
        this.mode = i;
        this.store = preferences;
        this.key = str;
    }

    /**
     * Every mode returns the inherited andThen, which runs this accept first and then the given
     * consumer.
     */
    @Override
    public final Consumer andThen(Consumer consumer) {
        switch (this.mode) {
            case 0:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
