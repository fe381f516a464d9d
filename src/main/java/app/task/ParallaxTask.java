package app.task;

import app.notification.history.NotificationHistoryLoader;
import app.notification.history.ParallaxItem;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

/** Kind 1: the history list ends with the parallax card while the card wants to be shown. */
public final class ParallaxTask implements ObservableTransformer {
    public final int kind;
    public final NotificationHistoryLoader.ItemStream stream;
    public final ParallaxItem item;

    public ParallaxTask(int kind, NotificationHistoryLoader.ItemStream stream, ParallaxItem item) {
        this.kind = kind;
        this.stream = stream;
        this.item = item;
    }

    @Override
    public final Observable apply(Observable upstream) {
        return upstream.concatWith(Observable.fromCallable(() -> item).filter(ParallaxItem::shouldShow));
    }
}
