package binding.flow;

import androidx.databinding.Observable;
import androidx.databinding.ObservableFloat;

import io.reactivex.rxjava3.functions.Cancellable;

/**
 * Removes the callback from the float field when the stream it feeds is disposed.
 */
public final class FieldCallbackCleanup implements Cancellable {
    public final ObservableFloat field;
    public final Observable.OnPropertyChangedCallback callback;

    public FieldCallbackCleanup(ObservableFloat field, Observable.OnPropertyChangedCallback callback) {
        this.field = field;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        field.removeOnPropertyChangedCallback(callback);
    }
}
