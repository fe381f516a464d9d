package app.rx;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Stateless consumers, by kind. Kind 20 is AppListPage's step before each list refresh; what it
 * does is not shown by its caller, so it is still open.
 */
public final class StaticConsumer implements Consumer {
    public final int kind;

    public StaticConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
