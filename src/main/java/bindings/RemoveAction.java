package bindings;

import androidx.databinding.Observable;

import io.reactivex.rxjava3.functions.Cancellable;

/**
 * Run when a stream over an observable is disposed: takes the stream's property callback off the
 * observable. kind tells the streams apart (0: a field stream).
 */
public final class RemoveAction implements Cancellable {
    public final int kind;
    public final Observable source;
    public final Observable.OnPropertyChangedCallback callback;

    public RemoveAction(int kind, Observable source, Observable.OnPropertyChangedCallback callback) {
        this.kind = kind;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void cancel() {
        source.removeOnPropertyChangedCallback(callback);
    }
}
