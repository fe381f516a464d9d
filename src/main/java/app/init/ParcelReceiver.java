/*
 * Forwards the ParcelablePair carried under the same extra key that ActivityCounter uses to a
 * PublishSubject.
 */
package app.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent; import io.reactivex.rxjava3.subjects.PublishSubject;

public final class ParcelReceiver extends BroadcastReceiver {
    public final PublishSubject broadcaster;

    public ParcelReceiver(PublishSubject broadcaster) {
        super();
        this.broadcaster = broadcaster;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        final NotificationShared.ParcelablePair pair = intent.getParcelableExtra("bwehukou");
        // Intents without that extra are dropped; PublishSubject delivers only to observers
        // subscribed at that moment.
        if (pair != null) broadcaster.onNext(pair);
    }
}
