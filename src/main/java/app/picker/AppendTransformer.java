package app.picker;

import app.filter.AppOrdering;
import app.notification.history.NotificationHistoryLoader;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.recycler.SingleTypeItem;
import app.rule.ActionRunner;
import app.rule.FilterRuleCard;
import app.rule.RuleListViewModel;
import app.settings.SearchEntryPanel;
import app.settings.SearchFilterPage;

import callbacks.Callbacks;

import com.mirotra.np.R;

import reactive.ItemObservable;
import reactive.StreamTransformer;

import streamops.MapObservable;
import streamops.TapObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class AppendTransformer implements StreamTransformer {
    public final Object arg;
    public final int kind;

    public AppendTransformer(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final ItemObservable apply(ItemObservable itemObservable) {
        switch (this.kind) {
            case 0:
                // Sorting emits nothing until upstream completes. The order comes from the view
                // model's context.
                return itemObservable.sorted(AppOrdering.create(((AppPickerViewModel.AppItemFactory) this.arg).viewModel.getContext(), new androidx.activity.result.d_2()));
            case 1:
                ItemAdapter.ItemStreamMapper itemStreamMapper = (ItemAdapter.ItemStreamMapper) this.arg;
                // Pending transformers are applied in list order, each wrapping the previous
                // result. With an empty list the input is returned unchanged.
                for (StreamTransformer transformer : (ArrayList<StreamTransformer>) itemStreamMapper.pendingObservers) {
                    itemObservable = itemObservable.compose(transformer);
                }
                return itemObservable;
            case 2:
                SearchFilterPage.FilterLoader filterLoader = (SearchFilterPage.FilterLoader) this.arg;
                // The "all" row is emitted before any filter item.
                return itemObservable.startWith(new SingleTypeItem(filterLoader, R.layout.rv_search_filter_rule_item_all));
            case 3:
                RuleListViewModel.ItemFactory itemFactory = (RuleListViewModel.ItemFactory) this.arg;
                // Each apply call gets a fresh map. The inner tap fills it per card, and
                // ActionRunner reads the filled map when the stream completes.
                HashMap hashMap = new HashMap();
                return new TapObservable<>(new TapObservable<>(itemObservable.castTo(FilterRuleCard.class), new ActionConsumer2(14, hashMap), Callbacks.EMPTY_CONSUMER, Callbacks.EMPTY_ACTION), Callbacks.EMPTY_CONSUMER, Callbacks.EMPTY_CONSUMER, new ActionRunner(itemFactory, hashMap)).castTo(ItemViewModel.class);
            default:
                SearchEntryPanel searchEntryPanel = ((NotificationHistoryLoader.HistoryItemFactory) this.arg).settings;
                // A null settings panel fails here, while the stream is assembled, rather than on
                // each item.
                Objects.requireNonNull(searchEntryPanel);
                return new MapObservable<>(itemObservable, new androidx.biometric.k_2(15, searchEntryPanel));
        }
    }
}
