package app.records;

import android.service.notification.StatusBarNotification;

import java.util.function.Predicate;

import app.rule2.NotificationRecord;

/**
 * Tests a history record against the captured notification by notification key alone, the
 * reverse roles of FilterPredicate2 kind 4. MlNotificationFilter.updateFilterRules builds it with
 * kind 2 to skip active notifications that already have a record.
 */
public final class FilterPredicateString implements Predicate<NotificationRecord> {
    public final int kind;
    public final StatusBarNotification notification;

    public FilterPredicateString(int kind, StatusBarNotification notification) {
        this.kind = kind;
        this.notification = notification;
    }

    @Override
    public final boolean test(NotificationRecord record) {
        return notification.getKey().equals(record.key);
    }
}
