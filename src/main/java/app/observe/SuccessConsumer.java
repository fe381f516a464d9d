package app.observe;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success side of a cross-process call whose work is all done by the call itself (the rule reset
 * in the service process, the clipboard restore scheduled by the sync callback): the returned
 * value carries nothing more to act on, so it is taken and dropped. kind names the call site.
 */
public final class SuccessConsumer implements Consumer {
    public final int kind;

    public SuccessConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        // Errors go to the paired error consumer; a result needs no handling here.
    }
}
