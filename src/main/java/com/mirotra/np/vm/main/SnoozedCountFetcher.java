/*
 * One-argument function that counts the notifications snoozed in the listener service held in
 * a3.f_2.i. It is used by SnoozedNotificationsViewModel.getSnoozedCount.
 */
package com.mirotra.np.vm.main;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public final class SnoozedCountFetcher extends g8.k_2 implements f8.l_2 {
    public static final SnoozedCountFetcher INSTANCE = new SnoozedCountFetcher(1);

    public SnoozedCountFetcher(int arity) {
        super(arity);
    }

    @Override
    public final Object i(Object o) {
        final NotificationListenerService service = a3.f_2.i;
        final StatusBarNotification[] sbns;
        // A missing service or a null array both give 0 instead of failing, unlike SnoozedLookup.
        if (service == null || (sbns = service.getSnoozedNotifications()) == null) {
            return 0;
        } else {
            return sbns.length;
        }
    }
}
