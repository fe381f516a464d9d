package bindings;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Emits the field's value after each change of it, while the emitter is open. A null value is
 * skipped, as a stream carries no null.
 */
public final class FieldCallback extends Observable.OnPropertyChangedCallback {
    public final ObservableField field;
    public final ObservableEmitter emitter;

    public FieldCallback(ObservableField field, ObservableEmitter emitter) {
        this.field = field;
        this.emitter = emitter;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        Object value = field.get();
        if (value != null && !emitter.isDisposed()) {
            emitter.onNext(value);
        }
    }
}
