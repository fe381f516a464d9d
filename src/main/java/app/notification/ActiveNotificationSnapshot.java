/*
 * Builds a NotificationKeys from snoozed notifications that are absent from NotificationStore's
 * recent map. Both sets identify a notification by its key concatenated with its post time.
 */
package app.notification;

import android.service.notification.StatusBarNotification;


import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class ActiveNotificationSnapshot extends Lambda implements Function1 {
    public static final ActiveNotificationSnapshot INSTANCE = new ActiveNotificationSnapshot();

    /**
     * The argument is ignored. The result depends only on NotificationStore's current state.
     */
    @Override
    public final Object invoke(Object context) {
        Iterable recent = NotificationStore.recentNotifications.snapshot().values();
        ArrayList recentKeyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recent, 10));
        for (StatusBarNotification sbn : (Iterable<StatusBarNotification>) recent) {
            // There is no separator, so key "0|pkg|1" posted at 5000 becomes "0|pkg|15000". The
            // snoozed side uses the same format so the comparison matches.
            recentKeyList.add(sbn.getKey() + sbn.getPostTime());
        }
        List recentKeys = CollectionsKt.toList(recentKeyList);
        StatusBarNotification[] snoozed = NotificationStore.getSnoozedNotifications();
        ArrayList snoozedKeys = new ArrayList<>(snoozed.length);
        for (StatusBarNotification sbn : snoozed) {
            snoozedKeys.add(sbn.getKey() + sbn.getPostTime());
        }
        // the recent and the snoozed keys together, without duplicates
        return new NotificationKeys(CollectionsKt.distinct(CollectionsKt.plus(recentKeys, snoozedKeys)));
    }

    public ActiveNotificationSnapshot() {
        super(1);
    }
}
