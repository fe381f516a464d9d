package com.mirotra.np.logicalUtil;

import E0.y_2;

import common.ErrorConsumer;

import N7.b_2;

import results.ResultConsumer;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirotra.base.util.shuttle.CrossProcess;

import remote.ClearStorageCall;

import k2.p_2;

import k7.j_2;

import o7.h_2;

import x7.g_2;

import z7.f_2;

/**
 * 清理存储
 */
public class StorageClearUtil {
    /**
     * 通知服务进程清理存储的数据。
     */
    @Keep
    public static void notifyClear(Context context) {
        // Fire and forget: the result and any error go only to the consumers below.
        f_2 call = CrossProcess.on("content://np.service.example").with(context).call(new ClearStorageCall(1));
        b_2<p_2.a_2> lifecycle = p_2.a;
        y_2 converter = y1.b_2.l(A7.f_2.a);
        ResultConsumer onSuccess = new ResultConsumer(3);
        ErrorConsumer onError = new ErrorConsumer(0);
        // The subscription is tied to the lifecycle scope from the converter.
        new j_2<>(call, (h_2) converter.a).b(new g_2<>(onSuccess, onError));
    }
}
