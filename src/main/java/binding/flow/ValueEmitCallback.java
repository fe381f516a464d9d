package binding.flow;

import androidx.databinding.Observable;
import androidx.databinding.ObservableLong;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Emits the long field's value to the emitter each time the field changes.
 */
public final class ValueEmitCallback extends Observable.OnPropertyChangedCallback {
    public final ObservableLong field;
    public final ObservableEmitter emitter;

    public ValueEmitCallback(ObservableLong field, ObservableEmitter emitter) {
        this.field = field;
        this.emitter = emitter;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        emitter.onNext(Long.valueOf(field.get()));
    }
}
