package app.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Sets the result of an ordered broadcast. 1 means no activity of the app is started.
 */
public final class CancelReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // -1 while any activity of the app is started.
        setResultCode(NotificationShared.sharedKeys.isEmpty() ? 1 : -1);
    }
}
