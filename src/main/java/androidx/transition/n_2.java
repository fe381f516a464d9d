package androidx.transition;

import android.util.Pair;

import com.android.billingclient.api.Purchase;

import app.observe.ListenerBinding;
import app.settings.RulesPage;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

/**
 * Callbacks without captured values, chosen by kind (an R8-merged lambda group of the app, beside
 * o, p_2, q_2 and r_2).
 */
public final class n_2 implements Function, BiFunction, Predicate, ListenerBinding.ToggleListener {
    // Selects which of the merged callback bodies runs
    public final int a;

    public n_2(int kind) {
        a = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (a) {
            case 3:
                // CompositeTransformer: the mapped list is flattened back into items.
                return (Iterable) obj;
            case 6:
                // RulesPage: a menu-select event becomes its menu id, the value enhanceFlag takes.
                return ((RulesPage.MenuSelectEvent) obj).menuId;
            case 13:
                // NotificationHistoryLoader: the stored records are emitted one by one.
                return Observable.fromIterable((List) obj);
            case 15:
                // ChipFunction: the loaded package users are emitted one by one.
                return (Iterable) obj;
            case 17:
                {
                    Purchase purchase = (Purchase) obj;
                    // "inapp" is the Play Billing product type of one-time products; the
                    // subscription counterpart (o kind 25) uses "subs".
                    return Pair.create(purchase, "inapp");
                }
            default:
                // Kinds 5 (PurchaseFragment's ticker), 7 (ScrollBarFragment's footer events) and
                // 11 (FilterRuleCard's export result) have no body that their callers show.
                throw new UnsupportedOperationException("kind " + a);
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Kinds 4 (SortPagerFragment's combineLatest) and 16 (TestResultBinding's reduce) have no
        // body that their callers show.
        throw new UnsupportedOperationException("kind " + a);
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 14 (CrossProcessTransformer's snapshot filter): the key set only updates the stream's
        // keywords on the way; only a list item would be merged into the timeline.
        if (a == 14) {
            return obj instanceof app.recycler.ItemViewModel;
        }
        throw new UnsupportedOperationException("kind " + a);
    }

    @Override
    public final void onToggle(boolean z) {
        // Kinds 8, 9 and 10 write a toggle under a hidden preference key that their callers do
        // not show.
        throw new UnsupportedOperationException("kind " + a);
    }
}
