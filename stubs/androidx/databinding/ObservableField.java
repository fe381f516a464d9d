// Stand-in for androidx.databinding.ObservableField of androidx.databinding:databinding-runtime,
// which no registry here serves.
package androidx.databinding;

import java.io.Serializable;

/**
 * An observable object reference: set() notifies the registered callbacks when the reference changes.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    /** mValue (the code reads the field directly). */
    public T b;

    public ObservableField(T value) {
        b = value;
    }

    public ObservableField() {
    }

    public T get() {
        return b;
    }

    public void set(T value) {
        s0(value);
    }

    /** set, under the name subclasses override (StringObservable sets only a different text). */
    public void s0(T value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }
}
