package app.search;

import app.notification.history.NotificationHistoryLoader;
import app.notification.history.NotificationItem;
import app.rule2.NotificationRecord;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Kind 1: the stream's keywords are the notifications the service process reports as removed or
 * snoozed (key followed by post time, ActiveNotificationSnapshot). A history record that still
 * claims to be shown but stands among them is out of date and is left out; every other item
 * passes.
 */
public final class SearchTransformer implements ObservableTransformer {
    public final int kind;
    public final NotificationHistoryLoader.ItemStream stream;

    public SearchTransformer(int kind, NotificationHistoryLoader.ItemStream stream) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public final Observable apply(Observable upstream) {
        return upstream.filter(obj -> {
            if (!(obj instanceof NotificationItem)) {
                return true;
            }
            NotificationRecord record = ((NotificationItem) obj).record;
            return !record.isActive() || !stream.keywords.contains(record.key + record.postTime);
        });
    }
}
