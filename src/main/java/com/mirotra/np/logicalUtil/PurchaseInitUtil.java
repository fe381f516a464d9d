/*
 * Sets up billing when the application starts. BillingManager is given the application and a
 * PurchaseService binder from RemoteBinder.bind. Then, only for the "subs" purchase type and only
 * inside the service process, a repeating stream with a period of one day is subscribed with
 * ResultConsumer(2) and ErrorConsumer(0).
 */
package com.mirotra.np.logicalUtil;

import A7.f_2;

import C7.S_2;

import billing.BillingManager;

import results.ResultConsumer;

import purchase.PurchaseService;

import app.BaseApplication;

import android.text.TextUtils;

import androidx.annotation.Keep;

import common.ErrorConsumer;

import remote.PurchaseCallback;
import remote.RemoteBinder;

import java.util.concurrent.TimeUnit;

import k2.p_2;

import k7.i_2;

import o7.h_2;
import o7.m_2;
import o7.s_2;

import process.ProcessUtil;

public class PurchaseInitUtil {
    @Keep
    public static void init(BaseApplication application) {
        BillingManager.getInstance().init(application, RemoteBinder.bind(application, PurchaseService.class, new PurchaseCallback(application)));
        // Both conditions must hold, so other processes and other purchase types get no periodic
        // work at all.
        if (TextUtils.equals(BillingManager.getInstance().getPurchaseType(), "subs") && ProcessUtil.isServiceProcess()) {
            // 订阅类型：在服务进程中每天触发一次
            TimeUnit unit = TimeUnit.DAYS;
            s_2 scheduler = M7.a_2.b;
            v7.b_2.a("unit is null", unit);
            v7.b_2.a("scheduler is null", scheduler);
            // Math.max(1L, 0L) evaluates to 1, so the period is one TimeUnit.DAYS.
            S_2 interval = new S_2(Math.max(1L, 0L), unit, scheduler);
            // The interval is combined with m_2.q(0L) by m_2.r before the subscription.
            m_2 daily = m_2.r(interval, m_2.q(0L));
            N7.b_2<p_2.a_2> lifecycle = p_2.a;
            E0.y_2 converter = y1.b_2.l(f_2.a);
            ResultConsumer onNext = new ResultConsumer(2);
            ErrorConsumer onError = new ErrorConsumer(0);
            m_2 scoped = new i_2<>(daily, (h_2) converter.a);
            v7.a_2.d_2 onComplete = v7.a_2.c;
            scoped.a(new x7.i_2<>(onNext, onError, onComplete));
        }
    }
}
