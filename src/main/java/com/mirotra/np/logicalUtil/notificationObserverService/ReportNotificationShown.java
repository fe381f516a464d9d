/*
 * Marks notification keys as shown in the listener service, from any process. report returns at
 * once below API 23. In the service process it calls setNotificationsShown on the live instance;
 * elsewhere it sends a ReportNotificationShown$MarkShown holding the keys through CrossProcess and
 * subscribes to the result.
 */
package com.mirotra.np.logicalUtil.notificationObserverService;

import E0.y_2;

import errors.FunctionErrorConsumer;

import N7.b_2;

import T7.h_2;
import T7.l_2;

import service.NotificationObserverService;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirotra.base.util.Sdk;
import com.mirotra.base.util.shuttle.CrossProcess;
import com.mirotra.np.vm.main.machineLearning.FunctionConsumer;

import k2.p_2;
import k2.q_2$a;
import k2.q_2$b;

import process.ProcessUtil;

import t7.e_2;

public final class ReportNotificationShown {
    /**
     * report keeps no state, so this one shared instance serves every caller.
     */
    public static final ReportNotificationShown instance = new ReportNotificationShown();

    /**
     * 将通知标记为已显示；在服务进程中直接调用，否则转发到服务进程。
     */
    @Keep
    public final void report(Context context, String... keys) {
        if (Sdk.below(23)) return;
        if (ProcessUtil.isServiceProcess()) {
            NotificationObserverService service = NotificationObserverService.instance;
            // If the service is not running in this process, the keys are dropped without any
            // error.
            if (service != null) {
                try {
                    service.setNotificationsShown(keys);
                    l_2 unit = l_2.a;
                } catch (Throwable throwable) {
                    // Any Throwable from setNotificationsShown is caught and passed to h_2.a
                    // instead of escaping report.
                    h_2.a(throwable);
                }
            }
        } else {
            z7.f_2 call = CrossProcess.Companion.on("content://np.service.example").with(context)
                    .call(new ReportNotificationShown$MarkShown(keys));
            b_2<p_2.a_2> lifecycle = p_2.a;
            y_2 converter = y1.b_2.l(A7.f_2.a);
            ReportNotificationShown$IgnoreResult onSuccess = ReportNotificationShown$IgnoreResult.instance;
            q_2$a onError = q_2$a.b;
            // The success consumer is v7.a_2.d only when onSuccess is the same object as q_2$b.b;
            // otherwise it is onSuccess wrapped in FunctionConsumer(1, ...).
            e_2 successConsumer = (Object) onSuccess == q_2$b.b ? v7.a_2.d : new FunctionConsumer(1, onSuccess);
            FunctionErrorConsumer errorConsumer = new FunctionErrorConsumer(8, onError);
            // Errors go to onError, wrapped in FunctionErrorConsumer(8, ...), and the call is
            // wrapped by k7.j_2 with converter.a before subscribing.
            new k7.j_2<>(call, (o7.h_2) converter.a).b(new x7.g_2<>(successConsumer, errorConsumer));
        }
    }
}
