/*
 * Holds a boolean seeded once from a supplier and calls the listener with the current value each
 * time a property change is announced.
 */
package app.observe;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import java.util.function.BooleanSupplier;

public final class ListenerBinding extends ObservableBoolean {
    public interface ToggleListener {
        void onToggle(boolean enabled);
    }

    public ListenerBinding(BooleanSupplier initial, ToggleListener listener) {
        // The supplier is read only here, so later changes at its source are not picked up.
        super(initial.getAsBoolean());
        super.f(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                listener.onToggle(ListenerBinding.this.b);
            }
        });
    }
}
