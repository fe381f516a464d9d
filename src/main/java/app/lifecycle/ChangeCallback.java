/*
 * Forwards the field id of each property-change notification to the host component's stateSubject,
 * which ManagedComponent.observeIds then filters by requested id.
 */
package app.lifecycle;

public final class ChangeCallback extends androidx.databinding.Observable.OnPropertyChangedCallback {
    public final ManagedComponent host;

    public ChangeCallback(ManagedComponent managedComponent) {
        this.host = managedComponent;
    }

    @Override
    public final void onPropertyChanged(androidx.databinding.Observable observable, int fieldId) {
        // stateSubject must exist before this callback is registered; observeIds creates it first.
        this.host.stateSubject.onNext(Integer.valueOf(fieldId));
    }
}
