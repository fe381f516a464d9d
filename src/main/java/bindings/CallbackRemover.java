package bindings;

import androidx.databinding.ObservableList;

import io.reactivex.rxjava3.functions.Cancellable;

/** Run when a list stream is disposed: takes its change callback off the list. */
public final class CallbackRemover implements Cancellable {
    public final ObservableList field;
    public final ObservableList.OnListChangedCallback callback;

    public CallbackRemover(ObservableList field, ObservableList.OnListChangedCallback callback) {
        this.field = field;
        this.callback = callback;
    }

    @Override
    public void cancel() {
        field.removeOnListChangedCallback(callback);
    }
}
