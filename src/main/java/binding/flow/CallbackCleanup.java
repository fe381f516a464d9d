package binding.flow;

import androidx.databinding.Observable;

import io.reactivex.rxjava3.functions.Cancellable;

/**
 * Removes the callback from the observable when the stream it feeds is disposed. kind tells which
 * emitting stream made it (the callers pass 1 for the long field's stream); every kind removes the
 * callback the same way.
 */
public final class CallbackCleanup implements Cancellable {
    public final int kind;
    public final Observable observable;
    public final Observable.OnPropertyChangedCallback callback;

    public CallbackCleanup(int kind, Observable observable, Observable.OnPropertyChangedCallback callback) {
        this.kind = kind;
        this.observable = observable;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        observable.removeOnPropertyChangedCallback(callback);
    }
}
