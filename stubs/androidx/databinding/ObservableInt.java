// Stand-in for androidx.databinding.ObservableInt of androidx.databinding:databinding-runtime,
// which no registry here serves.
package androidx.databinding;

import java.io.Serializable;

/**
 * An observable int: set() notifies the registered callbacks when the value changes.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    /** mValue (the code reads the field directly). */
    public int b;

    public ObservableInt(int value) {
        b = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return b;
    }

    public void set(int value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }

    /** set. */
    public void s0(int value) {
        set(value);
    }

    /** get. */
    public int r0() {
        return get();
    }
}
