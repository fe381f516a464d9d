/*
 * Either filters app items through a Dispatcher, or, for any other kind, gathers the whole stream
 * into one list. The owner-bound mapper then reworks that list, and the result is emitted item by
 * item again.
 */
package app.picker;

import app.recycler.ItemAdapter;
import app.ui.Dispatcher;

import io.reactivex.rxjava3.core.Single;


import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;






public final class CompositeTransformer implements ObservableTransformer {
    public final int kind;
    public final ItemAdapter.ItemStreamFactory owner;

    public CompositeTransformer(ItemAdapter.ItemStreamFactory itemStreamFactory, int i) {
        this.kind = i;
        this.owner = itemStreamFactory;
    }

    @Override
    public final Observable apply(Observable itemObservable) {
        switch (this.kind) {
            case 0:
                AppItemFactory appItemFactory = (AppItemFactory) this.owner;
                return itemObservable.filter(new Dispatcher(1, appItemFactory));
            default:
                ItemAdapter.ItemStreamFactory itemFactory = this.owner;
                // Nothing is emitted until the upstream completes. An empty stream still passes an
                // empty list to the mapper.
                Single listSingle = itemObservable.toList();
                Single mapped = listSingle.map(new androidx.biometric.l_2(9, itemFactory));
                return mapped.flattenAsObservable(new androidx.transition.n_2(3));
        }
    }
}
