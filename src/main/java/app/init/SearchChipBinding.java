package app.init;

import app.rule2.NotificationRecord;

import io.reactivex.rxjava3.core.ObservableTransformer;

/** The order of the history timeline's records. */
public final class SearchChipBinding {

    /** Newest records first, by post time (the whole load is gathered before the first goes out). */
    public static ObservableTransformer<Object, Object> transformer() {
        return upstream -> upstream.sorted((a, b) -> Long.compare(((NotificationRecord) b).postTime, ((NotificationRecord) a).postTime));
    }
}
