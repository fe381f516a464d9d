package app.lambdas;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

/**
 * Map steps of the pages' streams, by kind. Kind 12 turns a change of the timeline's items into a
 * bare signal (Unit): the consumer only reruns the scroll callback. The other kinds are still open.
 */
public final class StreamStep implements Function<Object, Object> {
    public final int kind;

    public StreamStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 12:
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
