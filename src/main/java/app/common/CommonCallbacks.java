package app.common;

import com.mirotra.base.util.ExceptionUtil;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of a subscription (kind 8: NotificationActionHandler's snooze of an ongoing
 * notification): the throwable is reported.
 */
public final class CommonCallbacks implements Consumer<Throwable> {
    public final int kind;

    public CommonCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        ExceptionUtil.report(throwable);
    }
}
