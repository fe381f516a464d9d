package app.binding2;

import com.mirotra.base.util.ExceptionUtil;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of a subscription (kind 4: the privacy-mode snooze of
 * NotificationActionHandler.clearNotification): the throwable is reported.
 */
public final class ErrorCallbacks implements Consumer<Throwable> {
    public final int kind;

    public ErrorCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        ExceptionUtil.report(throwable);
    }
}
