package app.common;

import android.content.BroadcastReceiver;
import android.content.Context;

import io.reactivex.rxjava3.functions.Cancellable;

/**
 * What an emitter runs when its subscriber goes away. Kind 2 unregisters the receiver (third) from
 * the context (second) it was registered with.
 */
public final class CancelTask implements Cancellable {
    public final int kind;
    public final Object second;
    public final Object third;

    public CancelTask(int kind, Object second, Object third) {
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void cancel() {
        switch (kind) {
            default:
                ((Context) second).unregisterReceiver((BroadcastReceiver) third);
        }
    }
}
