package app.compat;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;


import com.mirotra.base.util.SdkVersion;

public final class ReceiverCompat {

    /**
     * 兼容的广播接收器注册方法
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    public static final void registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // From API 33 registration passes Context.RECEIVER_EXPORTED; below that the plain call is used, which
        // the lint suppression covers.
        if (SdkVersion.isAtLeast(33)) {
            context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter);
        }
    }
}
