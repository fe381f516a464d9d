package app.rx;

import com.mirotra.base.util.ExceptionUtil;

import io.reactivex.rxjava3.functions.Consumer;

/** The error end of a subscription: every kind reports the throwable and does not rethrow it. */
public final class ErrorSink implements Consumer<Throwable> {
    public final int kind;

    public ErrorSink(int kind) {
        this.kind = kind;
    }

    @Override // Consumer
    public final void accept(Throwable throwable) {
        ExceptionUtil.report(throwable);
    }
}
