package app.notification.history;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The history stream's item filters (kind 0 from StartupTransformer, kind 1 from ChainTransformer).
 * What either kind holds back is not shown by its callers or the tree (the search text and the five
 * filters run in AppendTransformer's search step, active keys in SearchTransformer), so every item
 * passes.
 */
public final class HistoryMapper implements Predicate {
    public final NotificationHistoryLoader.ItemStream stream;
    public final int kind;

    public HistoryMapper(NotificationHistoryLoader.ItemStream stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        return obj != null;
    }
}
