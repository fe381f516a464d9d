// Stand-in for androidx.databinding.ObservableBoolean of androidx.databinding:databinding-runtime,
// which no registry here serves.
package androidx.databinding;

import java.io.Serializable;

/**
 * An observable boolean: set() notifies the registered callbacks when the value changes.
 */
public class ObservableBoolean extends BaseObservableField implements Serializable {
    static final long serialVersionUID = 1L;
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public ObservableBoolean(Observable... dependencies) {
        super(dependencies);
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
