package app.binding2;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success end of a subscription whose call does all the work (kind 5: the privacy-mode snooze of
 * NotificationActionHandler.clearNotification): the result is taken and dropped.
 */
public final class SuccessCallbacks implements Consumer {
    public final int kind;

    public SuccessCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
    }
}
