/*
 * Predicate that asks a notification source whether two stored items are the same notification. It
 * passes them in constructor order, which matters because sources treat the first and second items
 * differently.
 */
package app.notify.source;

import app.notification.history.NotificationItem;

public final class PairPredicate implements java.util.function.Predicate {
    public final NotificationItem first;
    public final NotificationItem second;

    public PairPredicate(NotificationItem notificationItem, NotificationItem notificationItem2) {
        this.first = notificationItem;
        this.second = notificationItem2;
    }

    @Override
    public final boolean test(Object obj) {
        return ((NotificationSource) obj).isSameNotification(this.first, this.second);
    }
}
