package app.notification.history;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps in the shared counter the newest time of the items that pass (the timeline header reads
 * it, so the header sorts with the newest items). Each pass starts from 0.
 */
public final class CounterTransformer implements ObservableTransformer {
    public final NotificationHistoryLoader.ItemStream stream;
    public final AtomicLong counter;

    public CounterTransformer(NotificationHistoryLoader.ItemStream stream, AtomicLong counter) {
        this.stream = stream;
        this.counter = counter;
    }

    @Override
    public final Observable apply(Observable upstream) {
        return upstream
                .doOnSubscribe(disposable -> counter.set(0L))
                .doOnNext(item -> {
                    if (item instanceof Timed) {
                        counter.accumulateAndGet(((Timed) item).timestampMillis(), Math::max);
                    }
                });
    }
}
