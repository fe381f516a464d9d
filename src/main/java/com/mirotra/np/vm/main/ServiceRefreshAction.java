/*
 * One-argument function run through CrossProcess. It reads the ranking map from the watcher of the
 * listener service held in a3.f_2.i and applies M2.a_2 to each item with that map. It then calls
 * f3.w_2.a() and returns TRUE.
 */
package com.mirotra.np.vm.main;

import android.service.notification.NotificationListenerService;

import com.mirotra.base.util.Errors;

import java.util.stream.Stream;

public final class ServiceRefreshAction extends g8.k_2 implements f8.l_2 {
    public static final ServiceRefreshAction INSTANCE = new ServiceRefreshAction(1);

    public ServiceRefreshAction(int arity) {
        super(arity);
    }

    @Override
    public final Object i(Object o) {
        final a3.f_2 service = a3.f_2.i;
        // Throws NotReadyException when no service instance is set, so the caller's error handler
        // sees a failure instead of a silent no-op.
        if (service == null) {
            throw new Errors.NotReadyException("Service is not ready!");
        }
        final p3.k_2 watcher = service.e;
        // The ranking is read once here and the same map is shared by every item in the loop
        // below.
        NotificationListenerService.RankingMap rim = watcher.a.getCurrentRanking();

        // 用当前的排序刷新每条通知
        Stream.of(watcher.a())
                .forEach(new M2.a_2(1, watcher, rim));

        f3.w_2.a();
        return Boolean.TRUE;
    }
}
