/*
 * Shapes item streams for three factories. For kind 0 it filters app items unless the view model
 * is enabled. For kind 1 it puts three fixed header rows before the items. For every other kind it
 * filters history items with HistoryMapper mode 0.
 */
package app.picker;

import app.notification.history.HistoryMapper;
import app.notification.history.NotificationHistoryLoader;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.recycler.SingleTypeItem;

import com.mirotra.np.R;


import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;



public final class StartupTransformer implements ObservableTransformer {
    public final int kind;
    public final ItemAdapter.ItemStreamFactory owner;

    public StartupTransformer(ItemAdapter.ItemStreamFactory itemStreamFactory, int i) {
        this.kind = i;
        this.owner = itemStreamFactory;
    }

    @Override
    public final Observable apply(Observable itemObservable) {
        int i = this.kind;
        if (i != 0) {
            ItemAdapter.ItemStreamFactory itemStreamFactory = this.owner;
            if (i == 1) {
                ItemAdapter.ItemStreamFactory itemFactory = itemStreamFactory;
                Observable headers = Observable.fromArray(new ItemViewModel[]{new SingleTypeItem(itemFactory.adapter, R.layout.rv_exclude_header), new SingleTypeItem(itemFactory.adapter, R.layout.rv_exclude_apps), new SingleTypeItem(itemFactory.adapter, R.layout.rv_exclude_items_header)});
                // concat emits the three header rows in order and subscribes to the upstream only
                // after they have finished.
                return headers != Observable.empty() ? Observable.concat(headers, itemObservable) : itemObservable;
            }
            NotificationHistoryLoader.ItemStream historyItemFactory = (NotificationHistoryLoader.ItemStream) itemStreamFactory;
            return itemObservable.filter(new HistoryMapper(historyItemFactory, 0));
        }
        AppItemFactory appItemFactory = (AppItemFactory) this.owner;
        // enabled is read once, when apply runs, so changing it later does not affect a stream
        // that is already built.
        return appItemFactory.viewModel.enabled ? itemObservable : itemObservable.filter(new androidx.biometric.j_2(1, appItemFactory));
    }
}
