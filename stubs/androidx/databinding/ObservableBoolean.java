// Stand-in for androidx.databinding.ObservableBoolean of androidx.databinding:databinding-runtime,
// which no registry here serves.
package androidx.databinding;

import java.io.Serializable;

/**
 * An observable boolean: set() notifies the registered callbacks when the value changes.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    /** mValue (the code reads the field directly). */
    public boolean b;

    public ObservableBoolean(boolean value) {
        b = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return b;
    }

    public void set(boolean value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }

    /** set. */
    public void s0(boolean value) {
        set(value);
    }
}
