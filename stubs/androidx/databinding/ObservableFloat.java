// Stand-in for androidx.databinding.ObservableFloat of androidx.databinding:databinding-runtime,
// which no registry here serves.
package androidx.databinding;

import java.io.Serializable;

/**
 * An observable float: set() notifies the registered callbacks when the value changes.
 */
public class ObservableFloat extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    /** mValue (the code reads the field directly). */
    public float b;

    public ObservableFloat(float value) {
        b = value;
    }

    public ObservableFloat() {
    }

    public float get() {
        return b;
    }

    public void set(float value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }

    /** set. */
    public void s0(float value) {
        set(value);
    }
}
