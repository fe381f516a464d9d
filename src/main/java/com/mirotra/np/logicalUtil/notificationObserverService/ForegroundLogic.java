/*
 * Keeps the listener service's foreground state in step with a stored option. promoteToForeground
 * and demoteFromForeground do nothing below API 26 or while the option under
 * USE_FOREGROUND_LOGIC_KEY is false. They use isForeground so that each start or stop happens only
 * once per transition. switchUseForegroundLogic writes the option in the calling process and then
 * sends the new value to the service process in a SwitchForegroundCall.
 */
package com.mirotra.np.logicalUtil.notificationObserverService;

import callbacks.ChannelConfigurer;

import E0.y_2;

import M7.a_2;

import N7.b_2;

import results.ResultConsumer;

import service.NotificationObserverService;

import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.Keep;

import com.mirotra.base.util.Sdk;
import com.mirotra.base.util.shuttle.CrossProcess;

import common.ErrorConsumer;

import remote.NotificationChannels;

import k2.p_2;

import k7.j_2;

import o7.h_2;

import foreground.SwitchForegroundCall;

import prefs.AppPreferences;

import x7.g_2;

import z.s_2;

/**
 * 根据设置，将通知监听服务切换为前台服务或取消前台状态。
 */
public class ForegroundLogic {
    private static final String CHANNEL_ID = "__self_state";
    private static final String USE_FOREGROUND_LOGIC_KEY = "c3a5b21f";

    public final NotificationObserverService service;
    /**
     * Only promoteToForeground and demoteFromForeground change this flag. It starts false, so the
     * first promotion with the option on reaches startForeground.
     */
    public boolean isForeground = false;

    public ForegroundLogic(NotificationObserverService notificationObserverService) {
        service = notificationObserverService;
    }

    /**
     * Android 8.0 及以上且已开启该选项时，将服务切换为前台服务。
     */
    public final void promoteToForeground() {
        if (Sdk.below(26)) return;
        if (!AppPreferences.getInstance().preferences.getBoolean(USE_FOREGROUND_LOGIC_KEY, false)) return;

        NotificationObserverService service = this.service;
        if (isForeground) return;

        // The channel is created first because on API 26 and above a foreground notification must
        // name an existing channel.
        NotificationChannels.create(service, CHANNEL_ID, NotificationManager.IMPORTANCE_MIN, new ChannelConfigurer(service));
        s_2 builder = new s_2(service, CHANNEL_ID);
        builder.e = s_2.e(service.getString(2131886127));
        builder.y = true;
        // The flag is set only after startForeground returns. If that call throws, isForeground
        // stays false and the next call tries again.
        service.startForeground(4097, builder.c());
        isForeground = true;
    }

    /**
     * 已开启该选项且当前为前台服务时，取消前台状态。
     */
    public final void demoteFromForeground() {
        if (Sdk.below(26)) return;
        // The option is checked before isForeground. So once the option is false, this method
        // returns here even if the service is still in the foreground.
        if (!AppPreferences.getInstance().preferences.getBoolean(USE_FOREGROUND_LOGIC_KEY, false)) return;

        NotificationObserverService service = this.service;
        if (!isForeground) return;

        // Passing true also removes the foreground notification.
        service.stopForeground(true);
        isForeground = false;
    }

    @Keep
    public static void switchUseForegroundLogic(Context context, boolean keyEnabled) {
        AppPreferences.getInstance().putBoolean(USE_FOREGROUND_LOGIC_KEY, keyEnabled);
        // i(a_2.c) is applied to the cross-process call before it is wrapped and subscribed.
        D7.o_2 call = CrossProcess
                .on("content://np.service.example")
                .with(context)
                .call(new SwitchForegroundCall(keyEnabled))
                .i(a_2.c);
        b_2<p_2.a_2> lifecycle = p_2.a;
        y_2 converter = y1.b_2.l(A7.f_2.a);
        ResultConsumer onSuccess = new ResultConsumer(3);
        ErrorConsumer onError = new ErrorConsumer(0);
        new j_2<>(call, (h_2) converter.a).b(new g_2<>(onSuccess, onError));
    }
}
