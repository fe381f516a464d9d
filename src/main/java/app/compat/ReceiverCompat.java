package app.compat;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.appcompat.widget.z_2;

import com.mirotra.base.util.SdkVersion;

public final class ReceiverCompat {

    /**
     * 兼容的广播接收器注册方法
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    public static final void registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // From API 33 registration goes through z_2.c; below that the plain call is used, which
        // the lint suppression covers.
        if (SdkVersion.isAtLeast(33)) {
            z_2.c(context, broadcastReceiver, intentFilter);
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter);
        }
    }
}
