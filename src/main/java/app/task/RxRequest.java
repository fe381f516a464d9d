package app.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.core.Observable;

/**
 * Broadcasts as a stream: each subscription registers a receiver for the given actions on the
 * application context and emits every matching Intent until it is disposed, when the receiver is
 * unregistered. Used for the lock-state broadcasts of SmsCaptchaNotifier and the app's own
 * finish-task event.
 */
public final class RxRequest {

    private RxRequest() {
    }

    public static Observable<Intent> create(Context context, String... actions) {
        Context appContext = context.getApplicationContext();
        return Observable.create(emitter -> {
            IntentFilter filter = new IntentFilter();
            for (String action : actions) {
                filter.addAction(action);
            }
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    emitter.onNext(intent);
                }
            };
            ContextCompat.registerReceiver(appContext, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            emitter.setCancellable(() -> appContext.unregisterReceiver(receiver));
        });
    }

    /** The same stream, under the name FinishTaskActivity uses. */
    public static Observable<Intent> observe(Context context, String... actions) {
        return create(context, actions);
    }
}
