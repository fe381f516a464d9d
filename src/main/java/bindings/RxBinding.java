package bindings;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import io.reactivex.rxjava3.core.ObservableEmitter;

/** Streams over data binding numbers. */
public final class RxBinding {

    private RxBinding() {
    }

    /** Emits the number's value after each change of it, while the emitter is open. */
    public static final class PropertyCallback extends Observable.OnPropertyChangedCallback {
        public final ObservableInt observable;
        public final ObservableEmitter emitter;

        public PropertyCallback(ObservableInt observable, ObservableEmitter emitter) {
            this.observable = observable;
            this.emitter = emitter;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (!emitter.isDisposed()) {
                emitter.onNext(observable.get());
            }
        }
    }
}
