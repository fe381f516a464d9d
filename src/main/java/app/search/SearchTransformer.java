package app.search;

import app.notification.history.NotificationHistoryLoader;
import app.notification.history.NotificationItem;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Kind 1: a history record that still claims to be shown is kept only while its key is among the
 * active notifications the service reported (the stream's keywords); every other item passes.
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
        return upstream.filter(obj -> !(obj instanceof NotificationItem)
                || !((NotificationItem) obj).record.isActive()
                || stream.keywords.contains(((NotificationItem) obj).record.key));
    }
}
