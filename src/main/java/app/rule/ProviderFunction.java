/*
 * Stream transformer whose behaviour depends on kind: kind 0 keeps only filter rule cards passing
 * a predicate built from the item stream factory, kind 1 sorts notification history by time, and
 * any other kind converts the stream through the billing manager's context.
 */
package app.rule;

import app.notification.history.NotificationHistoryLoader;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;

import app.billing.BillingManager;
import app.request.PurchaseProviderPlayRequestHelperKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;



public final class ProviderFunction implements ObservableTransformer {
    public final int kind;
    public final Object target;

    public ProviderFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Observable apply(Observable m) {
        switch (kind) {
            case 0:
                ItemAdapter.ItemStreamFactory factory = (ItemAdapter.ItemStreamFactory) target;
                factory.getClass();
                // cast fails with ClassCastException on any element that is not a FilterRuleCard;
                // the final cast widens the survivors back to ItemViewModel.
                Observable cards = m.cast(FilterRuleCard.class);
                androidx.biometric.h_2 mapper = new androidx.biometric.h_2(12, factory);
                return cards.filter(mapper).cast(ItemViewModel.class);
            case 1:
                return NotificationHistoryLoader.ItemStream.sortByTime((NotificationHistoryLoader
                        .ItemStream) target, m);
            default: return Observable.wrap(PurchaseProviderPlayRequestHelperKt.convertAll(((BillingManager)target).context,m));
        }
    }
}
