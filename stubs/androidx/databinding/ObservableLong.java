// Stand-in for androidx.databinding.ObservableLong of androidx.databinding:databinding-runtime,
// which no registry here serves.
package androidx.databinding;

import java.io.Serializable;

/**
 * An observable long: set() notifies the registered callbacks when the value changes.
 */
public class ObservableLong extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    /** mValue (the code reads the field directly). */
    public long b;

    public ObservableLong(long value) {
        b = value;
    }

    public ObservableLong() {
    }

    public long get() {
        return b;
    }

    public void set(long value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }

    /** set. */
    public void s0(long value) {
        set(value);
    }

    /** set. */
    public void r0(long value) {
        set(value);
    }
}
