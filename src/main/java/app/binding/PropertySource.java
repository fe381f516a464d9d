package app.binding;

import java.util.function.Function;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Emits getter(source) each time the source announces a change of property propertyId (or a change
 * of all its properties); the callback is removed when the subscription ends.
 */
public final class PropertySource<T> implements ObservableOnSubscribe<T> {
    public final int propertyId;
    public final androidx.databinding.Observable source;
    public final Function getter;

    public PropertySource(int propertyId, androidx.databinding.Observable source, Function getter) {
        this.propertyId = propertyId;
        this.source = source;
        this.getter = getter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void subscribe(ObservableEmitter<T> emitter) {
        androidx.databinding.Observable.OnPropertyChangedCallback callback =
                new androidx.databinding.Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(androidx.databinding.Observable sender, int changedId) {
                        if (changedId == 0 || changedId == propertyId) {
                            emitter.onNext((T) getter.apply(sender));
                        }
                    }
                };
        source.addOnPropertyChangedCallback(callback);
        emitter.setCancellable(() -> source.removeOnPropertyChangedCallback(callback));
    }
}
