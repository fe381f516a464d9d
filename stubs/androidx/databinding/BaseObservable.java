// Stand-in for androidx.databinding.BaseObservable of androidx.databinding:databinding-runtime,
// which no registry here serves. Observable itself comes from databinding-common.
package androidx.databinding;

/**
 * An Observable that keeps its callbacks in a PropertyChangeRegistry made on the first registration.
 * The code calls some members under their R8 names (f, p0, q0); each says which real member it is.
 */
public class BaseObservable implements Observable {
    private transient PropertyChangeRegistry mCallbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    /** addOnPropertyChangedCallback. */
    public void f(Observable.OnPropertyChangedCallback callback) {
        addOnPropertyChangedCallback(callback);
    }

    /** notifyChange. */
    public void p0() {
        notifyChange();
    }

    /** notifyPropertyChanged. */
    public void q0(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** Tells the callbacks that every property of this object changed (property id 0). */
    public void notifyChange() {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, 0, null);
    }

    /** Tells the callbacks that the property with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}
