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
            case 5:
                // PurchaseFragment's ticker: each tick counts as a refresh, as the posted
                // RefreshEvents merged with it do.
                return new app.settings.PurchaseFragment.RefreshEvent();
            case 7:
                // ScrollBarFragment's footer events: a footer event counts as the same tick as the
                // first-second timer merged with it.
                return 0L;
            case 11:
                // FilterRuleCard's export: the document the picker created.
                return ((androidx.activity.result.ActivityResult) obj).getData().getData();
            default:
                throw new UnsupportedOperationException("kind " + a);
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (a) {
            case 4:
                // SortPagerFragment: a resume or a change of the tabs (on the analytics page) goes on as
                // the tabs' latest state; the page refreshes on either.
                return obj2;
            case 16:
                // TestResultBinding's reduce: it keeps the last item, so the page scrolls once the
                // list is through.
                return obj2;
            default:
                throw new UnsupportedOperationException("kind " + a);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (a) {
            case 14:
                // CrossProcessTransformer's snapshot filter: the key set only updates the stream's
                // keywords on the way; only a list item would be merged into the timeline.
                return obj instanceof app.recycler.ItemViewModel;
            default:
                throw new UnsupportedOperationException("kind " + a);
        }
    }

    @Override
    public final void onToggle(boolean z) {
        switch (a) {
            case 8:
                // NotificationFragment.rateLimiter: the undo notification's switch, under the key
                // NotifySettings.isGroupingEnabled reads (UndoNotifier).
                app.notification.NotifySettings.prefs().putBoolean(app.state.AppUtils.decrypt(-9477286947768L), z);
                return;
            case 9:
                // The SMS code's hide-on-lock switch, under the key NotifySettings.isShowContentEnabled
                // reads (SmsCaptchaNotifier.isKeyguardLocked).
                app.notification.NotifySettings.prefs().putBoolean(app.state.AppUtils.decrypt(-10748597267384L), z);
                return;
            case 10:
                // The SMS code's inputting-plus switch, under the key NotificationActionActivity reads
                // before it hands the code on.
                app.notification.NotifySettings.prefs().putBoolean(app.state.AppUtils.longToString(-10671287856056L), z);
                return;
            default:
                throw new UnsupportedOperationException("kind " + a);
        }
    }
}
