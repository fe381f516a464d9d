package binding.flow;

import androidx.databinding.Observable;
import androidx.databinding.ObservableFloat;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Emits the float field's value to the emitter each time the field changes.
 */
public final class FieldEmitCallback extends Observable.OnPropertyChangedCallback {
    public final ObservableFloat field;
    public final ObservableEmitter emitter;

    public FieldEmitCallback(ObservableFloat field, ObservableEmitter emitter) {
        this.field = field;
        this.emitter = emitter;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        emitter.onNext(Float.valueOf(field.get()));
    }
}
