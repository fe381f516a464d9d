package app.notification.history;

import app.recycler.ItemViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

/** Shows one row per posting: later items of the same item type (key and post time) are dropped. */
public final class HistoryTransformer implements ObservableTransformer {
    @Override
    public final Observable apply(Observable upstream) {
        return upstream.distinct(item -> ((ItemViewModel) item).getItemType());
    }
}
