package app.picker;

import app.recycler.ItemAdapter;
import app.ui.Dispatcher;

import flattenops.FlattenObservable;

import notification.ExcludeListAdapter;

import reactive.ItemObservable;
import reactive.StreamTransformer;

import singleops.MapSingle;

import streamops.ListSingle;
import streamops.MapObservable;

public final class CompositeTransformer implements StreamTransformer {
    public final int kind;
    public final ItemAdapter.ItemStreamFactory owner;

    public CompositeTransformer(ItemAdapter.ItemStreamFactory itemStreamFactory, int i) {
        this.kind = i;
        this.owner = itemStreamFactory;
    }

    @Override
    public final ItemObservable apply(ItemObservable itemObservable) {
        switch (this.kind) {
            case 0:
                AppPickerViewModel.AppItemFactory appItemFactory = (AppPickerViewModel.AppItemFactory) this.owner;
                // Maps each item through the factory's dispatcher.
                return new MapObservable<>(itemObservable, new Dispatcher(1, appItemFactory));
            default:
                ExcludeListAdapter.ItemFactory itemFactory = (ExcludeListAdapter.ItemFactory) this.owner;
                // Collects the whole stream into a list first, so nothing is emitted until
                // upstream completes. The mapped list is then flattened back into items.
                ListSingle listSingle = itemObservable.toList();
                MapSingle mapped = new MapSingle<>(listSingle, new androidx.biometric.l_2(9, itemFactory));
                return new FlattenObservable<>(mapped, new androidx.transition.n_2(3));
        }
    }
}
