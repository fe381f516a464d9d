/*
 * Reads the snoozed notifications from the listener service in a3.f_2.i and converts the array
 * with U7.h_2.i. Adapter.requestModels runs it through CrossProcess.
 */
package com.mirotra.np.vm.main;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public final class SnoozedLookup extends g8.k_2 implements f8.l_2 {
    public static final SnoozedLookup INSTANCE = new SnoozedLookup(1);

    public SnoozedLookup(int arity) {
        super(arity);
    }

    @Override
    public final Object i(Object o) {
        final NotificationListenerService service = a3.f_2.i;
        // Unlike SnoozedCountFetcher, there is no 0 fallback here, so a missing service makes this
        // call fail.
        g8.j_2.d(service);
        final StatusBarNotification[] snoozedNotifications =
                service.getSnoozedNotifications();
        return U7.h_2.i(snoozedNotifications);
    }
}
