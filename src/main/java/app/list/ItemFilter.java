package app.list;

import java.util.function.Predicate;

import app.notification.history.NotificationItem;
import app.notify.source.NotificationSources;

/**
 * A predicate over list items picked by kind. Kind 7 (NotificationHistoryLoader.selectVisible)
 * keeps the items posted by a known source app, as PredicateFilter kind 7 does.
 */
public final class ItemFilter implements Predicate {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 7:
                return NotificationSources.INSTANCE.matchesPackage(((NotificationItem) obj).record.appUID);
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
