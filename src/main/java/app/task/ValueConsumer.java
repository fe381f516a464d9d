package app.task;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * kind selects the consumer; the value is handed over with the argument it was made with. Kind 12
 * (LinkHandler's prompt result, after androidx.biometric.h_2 kind 21) has no body that its caller
 * shows.
 */
public final class ValueConsumer implements Consumer {
    public final int kind;
    public final Object argument;

    public ValueConsumer(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        throw new UnsupportedOperationException("kind " + this.kind);
    }
}
