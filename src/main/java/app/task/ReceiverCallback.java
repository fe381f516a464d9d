package app.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * A receiver that passes every broadcast it gets on to the emitter of the Observable that
 * registered it.
 */
public final class ReceiverCallback extends BroadcastReceiver {
    public final ObservableEmitter emitter;

    public ReceiverCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        emitter.onNext(intent);
    }
}
