package app.picker;

import app.notification.history.HistoryMapper;
import app.notification.history.NotificationHistoryLoader;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.rule.FilterRuleCard;
import app.rule.RuleListViewModel;
import app.ui.UiFunction;

import reactive.ItemObservable;
import reactive.StreamTransformer;

import streamops.MapObservable;

public final class ChainTransformer implements StreamTransformer {
    public final int kind;
    public final ItemAdapter.ItemStreamFactory owner;

    public ChainTransformer(ItemAdapter.ItemStreamFactory itemStreamFactory, int i) {
        this.kind = i;
        this.owner = itemStreamFactory;
    }

    @Override
    public final ItemObservable apply(ItemObservable itemObservable) {
        switch (this.kind) {
            case 0:
                AppPickerViewModel.AppItemFactory appItemFactory = (AppPickerViewModel.AppItemFactory) this.owner;
                // Maps each item through the app item factory.
                return new MapObservable<>(itemObservable, new androidx.biometric.h_2(1, appItemFactory));
            case 1:
                RuleListViewModel.ItemFactory itemFactory = (RuleListViewModel.ItemFactory) this.owner;
                // Every item must be a FilterRuleCard. Sorting waits for the whole stream and uses
                // the adapter's comparator.
                return itemObservable.castTo(FilterRuleCard.class).sorted(RuleListViewModel.comparatorFor(itemFactory.adapter)).castTo(ItemViewModel.class);
            default:
                NotificationHistoryLoader.HistoryItemFactory historyItemFactory = (NotificationHistoryLoader.HistoryItemFactory) this.owner;
                // History items get two mappings in order: HistoryMapper first, then
                // UiFunction(18).
                MapObservable mapped = new MapObservable<>(itemObservable, new HistoryMapper(historyItemFactory, 1));
                return new MapObservable<>(mapped, new UiFunction(18));
        }
    }
}
