package app.ui;

import com.mirotra.base.util.ExceptionUtil;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Subscription ends of NotificationActionHandler. Kind 4 takes the result of snoozing an ongoing
 * notification, which needs nothing more; kind 5 is the error end of the webhook request and
 * reports the throwable.
 */
public final class UiCallbacks implements Consumer {
    public final int kind;

    public UiCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 4:
                return;
            default:
                ExceptionUtil.report((Throwable) obj);
        }
    }
}
