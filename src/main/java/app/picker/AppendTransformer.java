/*
 * Adapts item streams for list adapters, with kind selecting one of five changes. The changes are:
 * sorting apps, chaining a list of transformers, prepending an all-filters row, recording rule
 * cards as they pass and acting on completion, or filtering history items through the search
 * panel. Each instance keeps one argument, whose class must match its kind.
 */
package app.picker;

import app.filter.AppOrdering;
import app.notification.history.NotificationHistoryLoader;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.recycler.SingleTypeItem;
import app.rule.ActionRunner;
import app.rule.FilterRuleCard;
import app.rule.RuleListViewModel;
import app.settings.SearchViewModel;
import app.settings.SearchFilterPage;



import com.mirotra.np.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class AppendTransformer implements ObservableTransformer {
    public final Object arg;
    public final int kind;

    public AppendTransformer(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Observable apply(Observable itemObservable) {
        switch (this.kind) {
            case 0:
                // sorted buffers every item and emits only after the upstream completes.
                return itemObservable.sorted(AppOrdering.create(((AppItemFactory) this.arg).viewModel.getContext(), new androidx.activity.result.d_2()));
            case 1:
                ItemAdapter.ItemStreamMapper itemStreamMapper = (ItemAdapter.ItemStreamMapper) this.arg;
                // Transformers are applied in list order. An empty list returns the stream
                // unchanged.
                for (ObservableTransformer transformer : (ArrayList<ObservableTransformer>) itemStreamMapper.transformers) {
                    itemObservable = itemObservable.compose(transformer);
                }
                return itemObservable;
            case 2:
                SearchFilterPage.FilterLoader filterLoader = (SearchFilterPage.FilterLoader) this.arg;
                // The fixed row is emitted before any upstream item.
                return itemObservable.startWithItem(new SingleTypeItem(filterLoader, R.layout.rv_search_filter_rule_item_all));
            case 3:
                ItemAdapter.ItemStreamFactory itemFactory = (ItemAdapter.ItemStreamFactory) this.arg;
                // One map is made per apply call and shared by every subscription to the returned
                // stream. It is filled for each card and then handed to ActionRunner on
                // completion. A non-FilterRuleCard item ends the stream with a ClassCastException.
                HashMap hashMap = new HashMap();
                return itemObservable.cast(FilterRuleCard.class).doOnNext(new ActionConsumer2(14, hashMap)).doOnComplete(new ActionRunner(itemFactory, hashMap)).cast(ItemViewModel.class);
            default:
                SearchViewModel searchEntryPanel = ((NotificationHistoryLoader.ItemStream) this.arg).searchPanel;
                // Throws at apply time when the panel is null, rather than on the first item.
                Objects.requireNonNull(searchEntryPanel);
                return itemObservable.filter(new androidx.biometric.k_2(15, searchEntryPanel));
        }
    }
}
