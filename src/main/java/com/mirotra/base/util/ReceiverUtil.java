/*
 * Thin wrappers over two platform calls: one sets a view's next keyboard-navigation cluster, the
 * other registers a broadcast receiver with explicit flags.
 */
package com.mirotra.base.util;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

import android.content.BroadcastReceiver;

public final class ReceiverUtil {
    public static void setNextClusterForward(final int id, final View view) {
        view.setNextClusterForwardId(id);
    }

    public static void registerReceiverWithFlags(final Context context,
                                     final BroadcastReceiver receiverCompat,
                                     final IntentFilter intentFilter,
                                     final int flags) {
        // This three-argument registerReceiver overload exists from API 26, as does
        // setNextClusterForwardId.
        context.registerReceiver(receiverCompat, intentFilter, flags);
    }
}
