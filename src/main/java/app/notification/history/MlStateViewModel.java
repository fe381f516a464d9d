package app.notification.history;

import java.util.function.ToLongFunction;

/** The sort key of a history item: newest first, by its time (Timed); other items sort first. */
public final class MlStateViewModel implements ToLongFunction {
    public final NotificationHistoryLoader.ItemStream stream;

    public MlStateViewModel(NotificationHistoryLoader.ItemStream stream) {
        this.stream = stream;
    }

    @Override
    public final long applyAsLong(Object obj) {
        return obj instanceof Timed ? -((Timed) obj).timestampMillis() : Long.MIN_VALUE;
    }
}
