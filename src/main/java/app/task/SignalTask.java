package app.task;

import app.notification.history.NotificationHistoryLoader;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Kind 1: once the history items have all come, the items the grouping transformer still holds
 * are sent through the flush subject, which then completes.
 */
public final class SignalTask implements Action {
    public final int kind;
    public final NotificationHistoryLoader.ItemStream.GroupingTransformer transformer;
    public final PublishSubject flush;

    public SignalTask(int kind, NotificationHistoryLoader.ItemStream.GroupingTransformer transformer, PublishSubject flush) {
        this.kind = kind;
        this.transformer = transformer;
        this.flush = flush;
    }

    @Override
    public final void run() {
        flush.onNext(transformer.drain());
        flush.onComplete();
    }
}
