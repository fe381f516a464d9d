package app.logging;

import com.mirotra.base.util.ExceptionUtil;

import io.reactivex.rxjava3.functions.Consumer;

/** The error end of a subscription: reports the throwable and does not rethrow it. */
public final class LogConsumer implements Consumer<Throwable> {
    public final int kind;

    public LogConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        ExceptionUtil.report(throwable);
    }
}
