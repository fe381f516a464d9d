package app.filter;

import app.core.MmkvPreferences;

import java.util.function.Consumer;

/**
 * A store and a key captured for each accepted element. Kind 3 (MmkvPreferences.removeKey) tells
 * each accepted ChangeListener that the key of the store changed.
 */
public final class KeyActionConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final String key;

    @Override
    public final void accept(Object obj) {
        ((MmkvPreferences.ChangeListener) obj).onKeyChanged((MmkvPreferences) this.target, this.key);
    }

    public KeyActionConsumer(int i, Object obj, String str) {
        this.kind = i;
        this.target = obj;
        this.key = str;
    }
}
