package app.notification2;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success side of a subscription whose body is picked by {@link #kind}.
 */
public final class ResultConsumer implements Consumer {
    public final int kind;

    public ResultConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 19:
                // AppPickerViewModel runs its app query once outside MainActivity so the app list, labels
                // and icons are loaded into their caches; the suggestions themselves are not shown.
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
