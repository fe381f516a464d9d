/*
 * A broadcast receiver whose onReceive takes no action on the context or intent it receives.
 */
package com.mirotra.icebox.sdk_client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StateReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
