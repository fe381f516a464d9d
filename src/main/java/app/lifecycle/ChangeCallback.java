package app.lifecycle;

/**
 * Registered once per host by observeIds. It forwards every changed field id, boxed, to the host's
 * stateSubject.
 */
public final class ChangeCallback extends androidx.databinding.k_2.a_2 {
    public final ManagedComponent host;

    public ChangeCallback(ManagedComponent managedComponent) {
        this.host = managedComponent;
    }

    @Override
    public final void c(int fieldId, androidx.databinding.k_2 observable) {
        this.host.stateSubject.i(Integer.valueOf(fieldId));
    }
}
