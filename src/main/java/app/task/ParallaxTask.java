package app.task;

import app.filter.NotificationTask;
import app.notification.history.NotificationHistoryLoader;
import app.notification.history.ParallaxItem;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Kind 1: each item of the history list goes, with its position, through NotificationTask's
 * BiFunction, which puts the parallax card beside the item at position 10 when its conditions hold.
 */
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
        NotificationTask parallax = new NotificationTask(kind, stream, item);
        // Each subscription counts positions from 0.
        return Observable.defer(() -> {
            AtomicInteger position = new AtomicInteger();
            return upstream.concatMapIterable(value -> (List) parallax.apply(position.getAndIncrement(), value));
        });
    }
}
