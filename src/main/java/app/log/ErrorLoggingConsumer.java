package app.log;

import com.mirotra.base.util.ExceptionUtil;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of a subscription (kind 6: the delayed clear of NotificationActionHandler): the
 * throwable is reported.
 */
public final class ErrorLoggingConsumer implements Consumer<Throwable> {
    public final int kind;

    public ErrorLoggingConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        ExceptionUtil.report(throwable);
    }
}
