/*
 * Builds a NotificationKeys from snoozed notifications that are absent from NotificationStore's
 * recent map. Both sets identify a notification by its key concatenated with its post time.
 */
package app.notification;

import android.service.notification.StatusBarNotification;

import data.NotificationKeys;

import java.util.ArrayList;
import java.util.List;

public final class ActiveNotificationSnapshot extends vg.j_2 implements ug.l_2 {
    public static final ActiveNotificationSnapshot INSTANCE = new ActiveNotificationSnapshot();

    /**
     * The argument is ignored. The result depends only on NotificationStore's current state.
     */
    @Override
    public final Object z(Object context) {
        Iterable recent = NotificationStore.INSTANCE.getRecentNotifications().values();
        ArrayList recentKeyList = new ArrayList<>(kg.n_2.m0(recent));
        for (StatusBarNotification sbn : (Iterable<StatusBarNotification>) recent) {
            // There is no separator, so key "0|pkg|1" posted at 5000 becomes "0|pkg|15000". The
            // snoozed side uses the same format so the comparison matches.
            recentKeyList.add(sbn.getKey() + sbn.getPostTime());
        }
        List recentKeys = kg.t_2.K0(recentKeyList);
        StatusBarNotification[] snoozed = NotificationStore.getSnoozedNotifications();
        ArrayList snoozedKeys = new ArrayList<>(snoozed.length);
        for (StatusBarNotification sbn : snoozed) {
            snoozedKeys.add(sbn.getKey() + sbn.getPostTime());
        }
        // keys present in the second set but not in the recent store, without duplicates
        return new NotificationKeys(kg.t_2.o0(kg.t_2.D0(snoozedKeys, recentKeys)));
    }

    public ActiveNotificationSnapshot() {
        super(1);
    }
}
