package app.task;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumers of the pages' update streams, by kind. Kind 10 takes the first list-loaded signal (or
 * the 3 s timeout) after MuteStatusPanel starts its mute timer; no caller shows its body, so it and
 * the other kinds are still open.
 */
public final class UpdateConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public UpdateConsumer(int kind, Object target) {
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
