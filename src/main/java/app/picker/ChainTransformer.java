/*
 * Filters or sorts item streams for three list factories, with kind picking the change applied to
 * the owner's stream. The changes are app filtering, rule-card sorting with the adapter's
 * comparator, or two history filters in a row.
 */
package app.picker;

import app.notification.history.HistoryMapper;
import app.notification.history.NotificationHistoryLoader;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.rule.FilterRuleCard;
import app.rule.RuleListViewModel;
import app.ui.UiFunction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;



public final class ChainTransformer implements ObservableTransformer {
    public final int kind;
    public final ItemAdapter.ItemStreamFactory owner;

    public ChainTransformer(ItemAdapter.ItemStreamFactory itemStreamFactory, int i) {
        this.kind = i;
        this.owner = itemStreamFactory;
    }

    @Override
    public final Observable apply(Observable itemObservable) {
        switch (this.kind) {
            case 0:
                AppItemFactory appItemFactory = (AppItemFactory) this.owner;
                return itemObservable.filter(new androidx.biometric.h_2(1, appItemFactory));
            case 1:
                ItemAdapter.ItemStreamFactory itemFactory = this.owner;
                // Items must be FilterRuleCard and the adapter must be a RuleListViewModel.
                // Sorting emits nothing until the upstream completes.
                return itemObservable.cast(FilterRuleCard.class).sorted(RuleListViewModel.comparatorFor((RuleListViewModel) itemFactory.adapter)).cast(ItemViewModel.class);
            default:
                NotificationHistoryLoader.ItemStream historyItemFactory = (NotificationHistoryLoader.ItemStream) this.owner;
                // An item reaches the caller only if HistoryMapper mode 1 and then UiFunction(18)
                // both accept it.
                Observable mapped = itemObservable.filter(new HistoryMapper(historyItemFactory, 1));
                return mapped.filter(new UiFunction(18));
        }
    }
}
