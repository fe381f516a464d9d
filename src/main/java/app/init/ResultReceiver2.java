/*
 * Completes a SingleEmitter with whether the broadcast's result code is -1 (Activity.RESULT_OK),
 * the code CancelReceiver sets while any activity is started.
 */
package app.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import io.reactivex.rxjava3.core.SingleEmitter;

public final class ResultReceiver2 extends BroadcastReceiver {
    public final SingleEmitter callback;

    public ResultReceiver2(io.reactivex.rxjava3.core.SingleEmitter callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Skips emitting once the subscriber has disposed.
        if (!callback.isDisposed()) {
            SingleEmitter emitter = callback;
            boolean ok = getResultCode() == -1;
            emitter.onSuccess(ok);
        }
    }
}
