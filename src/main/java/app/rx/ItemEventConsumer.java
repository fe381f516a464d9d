package app.rx;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumers of item event streams, by kind. Kind 6 takes the timeline scroll bar's throttled footer
 * events; no caller shows its body, so it and the other kinds are still open.
 */
public final class ItemEventConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ItemEventConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
