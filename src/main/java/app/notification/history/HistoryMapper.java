package app.notification.history;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The history stream's item filters (kind 0 from StartupTransformer, kind 1 from ChainTransformer).
 * What either kind keeps is not shown by its callers, so neither is worked out yet.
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
        throw new UnsupportedOperationException("kind " + kind);
    }
}
