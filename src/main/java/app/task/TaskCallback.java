package app.task;

import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Watches every signal of a stream (items, error, completion), by kind. Kind 2 belongs to the
 * counting branch of CrossProcessTransformer, which nothing in this tree builds; it is still open.
 */
public final class TaskCallback implements Consumer<Notification<Object>> {
    public final int kind;
    public final Object target;

    public TaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Notification<Object> notification) {
        throw new UnsupportedOperationException("kind " + this.kind);
    }
}
