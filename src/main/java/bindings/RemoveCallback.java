package bindings;

import androidx.databinding.Observable;

import io.reactivex.rxjava3.functions.Cancellable;

/** Run when a stream over an observable number is disposed: takes its property callback off it. */
public final class RemoveCallback implements Cancellable {
    public final Observable source;
    public final Observable.OnPropertyChangedCallback callback;

    public RemoveCallback(Observable source, Observable.OnPropertyChangedCallback callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void cancel() {
        source.removeOnPropertyChangedCallback(callback);
    }
}
