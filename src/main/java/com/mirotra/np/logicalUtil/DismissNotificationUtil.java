/*
 * Cancels notifications, and can also attach a pipeline that watches what happens to a
 * notification after it is cancelled. cancelAfterDelay connects a chain to the service's
 * eventSubject before it cancels the notification. dismiss either snoozes the notification forever
 * or sends a DismissCall across processes.
 */
package com.mirotra.np.logicalUtil;

import handlers.EventMapper;
import handlers.ServiceEventConsumer;

import C7.A_2;
import C7.Q_2;
import C7.n_2;
import C7.v_2;

import E0.y_2;

import filters.KeyFilter;

import M7.a_2;

import N7.b_2;

import service.NotificationObserverService;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirotra.base.util.Sdk;
import com.mirotra.base.util.shuttle.CrossProcess;

import common.ErrorConsumer;

import java.util.concurrent.TimeUnit;

import k2.p_2;

import k7.i_2;

import model.PackageUser;

import o7.h_2;
import o7.m_2;
import o7.s_2;
import o7.t_2;

import prefs.AppPreferences;

import remote.DismissCall;

public class DismissNotificationUtil {
    /**
     * 在 3 秒内监听该通知的后续事件，同时立即移除该通知。
     */
    public static void cancelAfterDelay(NotificationObserverService notificationObserverService, String str) {
        b_2 eventSubject = notificationObserverService.eventSubject;
        v_2 hidden = new v_2<>(eventSubject);
        KeyFilter keyFilter = new KeyFilter(str);
        // The stream from eventSubject is narrowed with KeyFilter(str) and then mapped with
        // EventMapper(16) before the timed stage.
        n_2 filtered = new n_2<>(hidden, keyFilter);
        EventMapper mapper = new EventMapper(16);
        A_2 mapped = new A_2<>(filtered, mapper);
        TimeUnit unit = TimeUnit.SECONDS;
        s_2 scheduler = a_2.b;
        v7.b_2.a("timeUnit is null", unit);
        v7.b_2.a("scheduler is null", scheduler);
        // The values 3L and TimeUnit.SECONDS give the 3-second window, which runs on scheduler
        // a_2.b.
        Q_2 timed = new Q_2<>(mapped, 3L, unit, scheduler, null);
        b_2<p_2.a_2> lifecycle = p_2.a;
        y_2 converter = y1.b_2.l(A7.f_2.a);
        ServiceEventConsumer onNext = new ServiceEventConsumer(7, notificationObserverService);
        ErrorConsumer onError = new ErrorConsumer(0);
        m_2 scoped = new i_2<>(timed, (h_2) converter.a);
        v7.a_2.d_2 onComplete = v7.a_2.c;
        // Subscribing here sends items to ServiceEventConsumer(7, service), errors to
        // ErrorConsumer(0) and completion to v7.a_2.c.
        scoped.a(new x7.i_2<>(onNext, onError, onComplete));
        // The cancel comes after the subscription, so anything eventSubject emits in response to
        // it finds the pipeline already attached.
        notificationObserverService.cancelNotification(str);
    }

    @Keep
    public static t_2<Boolean> dismiss(Context context, PackageUser packageUser, String str) {
        // On API 30 (Android 11) and above, with the stored flag t1000 set (it defaults to false
        // when absent), the notification is snoozed forever instead and no DismissCall is sent.
        if (Sdk.atLeast(30) && AppPreferences.getInstance().preferences.getBoolean("t1000", false)) {
            return SnoozeNotificationUtil.snoozeForever(context, str);
        }
        String packageName = packageUser.packageName;
        int user = packageUser.user;
        return CrossProcess.on("content://np.service.example").with(context).call(new DismissCall(user, packageName, str));
    }
}
