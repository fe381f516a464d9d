package app.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ResultReceiver2 extends BroadcastReceiver {
    public final ef.u_2 callback;

    public ResultReceiver2(tf.b_2.a_2 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Emits only while the emitter is not disposed. Result code -1 (RESULT_OK) is the value
        // CancelReceiver sets while an activity is started.
        if (!callback.a()) {
            ef.u_2 emitter = callback;
            boolean ok = getResultCode() == -1;
            emitter.d(ok);
        }
    }
}
