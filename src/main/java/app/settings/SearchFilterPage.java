/*
 * Page that edits the set of selected rule filters and keeps a summary string for it.
 * onCreateScope binds selectedList to NotificationFilterViewModel's selectedRules list and reloads
 * filterLoader whenever a filtered progress value from SearchViewModel arrives, until Destroy.
 * onCreate watches the same list and rebuilds filterSummary on each change, until DestroyView.
 * Every method that calls getSelectedList, onCreate included, needs onCreateScope to have run
 * first.
 */
package app.settings;

import app.holder.BaseActivity;
import app.lifecycle.ComponentHost;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.notification.LoadOptions;
import app.notification.RuleStats;

import app.recycler.ItemAdapter;
import app.task.EventBinder;
import app.util.IndexedFunction;

import com.mirotra.np.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer; import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SearchFilterPage extends ManagedComponent {

    /**
     * The same list instance as the view model's selectedRules, so changes made here appear there
     * too.
     */
    public androidx.databinding.ObservableList<NotificationFilterViewModel.RuleItem> selectedList;

    public final FilterLoader filterLoader = new FilterLoader(this);

    /**
     * Adds the item when it is absent and removes it when present: two calls in a row on the same
     * item leave the list as it was.
     */
    public final void toggleFilter(final RuleFilterItemViewModel rvvm) {
        Intrinsics.checkNotNullParameter(rvvm, "rvvm");
        if (getSelectedList().contains(rvvm.ruleItem)) {
            getSelectedList().remove(rvvm.ruleItem);
        } else {
            getSelectedList().add(rvvm.ruleItem);
        }
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();

        NotificationFilterViewModel searchLabel = this.findComponentOrNull(NotificationFilterViewModel.class);

        // Both the view model and its list must exist; either one missing stops creation with
        // IllegalStateException.
        if (searchLabel == null) {
            throw new IllegalStateException();
        }
        androidx.databinding.ObservableArrayList selection = searchLabel.selectedRules;
        if (selection == null) {
            throw new IllegalStateException();
        }

        this.selectedList = selection;

        SearchViewModel entryPanel = this.findComponentOrNull(SearchViewModel.class);
        // A missing SearchViewModel throws NullPointerException here.
        Intrinsics.checkNotNull(entryPanel);
        Observable progressSource = androidx.activity.z_2.Q(entryPanel.progress);
        androidx.transition.p_2 progressFilter = new androidx.transition.p_2(10);

        // Each progress value that passes the filter triggers a loader refresh; the subscription
        // ends at Destroy.
        EventBinder.subscribe((ObservableSubscribeProxy) progressSource.filter(progressFilter).to(this.bindUntil(LifecycleStep.Destroy)),
                new FilterRefreshObserver());
    }

    @Override
    public final void onCreate() {

        Observable selectionSource = androidx.activity.z_2.S(getSelectedList());
        androidx.transition.q_2 countMapper = new androidx.transition.q_2(14);
        // Merging just(0) makes the observer fire once right after subscribing, before any list
        // change. It is observed on the main thread and the subscription ends at DestroyView.
        EventBinder.subscribe((ObservableSubscribeProxy) selectionSource.map(countMapper).mergeWith(Observable.just(0)).observeOn(AndroidSchedulers.mainThread())
                        .to(this.bindUntil(LifecycleStep.DestroyView)),
                new FilterCountObserver());
    }

    public SearchFilterPage(BaseActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateScope has assigned
     * the list.
     */
    public final androidx.databinding.ObservableList<NotificationFilterViewModel.RuleItem> getSelectedList() {
        androidx.databinding.ObservableList<NotificationFilterViewModel.RuleItem> list = this.selectedList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedList");
            throw null;
        }
        return list;
    }

    /**
     * Null until FilterCountObserver first runs, which the just(0) in onCreate triggers straight
     * away.
     */
    public String filterSummary;

    /**
     * If ALL_RULES is present, the whole list is cleared, other items included; otherwise
     * ALL_RULES is added and the existing items stay.
     */
    public final void clearOrSelectAll() {
        if (getSelectedList().contains(NotificationFilterViewModel.RuleItem.ALL_RULES)) {
            getSelectedList().clear();
        } else {
            getSelectedList().add(NotificationFilterViewModel.RuleItem.ALL_RULES);
        }
    }

    @Override
    public final int layoutId() {

        return 386;
    }

    public static final class FilterLoader extends ItemAdapter {

        @Override
        public final ObservableTransformer createItemStream() {

            return new IgnoredAppsAdapterFactory(this);
        }

        @Override
        public final Observable<Object> createRefreshSource() {
            // The callable runs again on every subscription, so each refresh reloads the rules.
            RulesCallable rules = new RulesCallable();
            Observable rulesSource = Observable.fromCallable(rules);
            IndexedFunction flatten = new IndexedFunction(17);
            // flatMapIterable emits each element of the Iterable that the mapper returns for the
            // callable's result, one item at a time.
            Observable ruleStream = rulesSource.flatMapIterable(flatten);
            // load on the worker scheduler when enabled
            return Observable.wrap(LoadOptions.isAsync() ? ruleStream.subscribeOn(Schedulers.io()) : ruleStream).cast(Object.class);
        }

        public FilterLoader(ComponentHost finder) {
            super(finder);
            Intrinsics.checkNotNullParameter(finder, "finder");
        }

        /**
         * Constant set to 0 in the static initializer.
         */
        public static final int sortOrder;

        static {
            sortOrder = 0;
        }
    }

    final class FilterRefreshObserver extends Lambda implements Function1 {

        @Override
        public final Object invoke(Object obj) {

            // The emitted progress value is not used; any value that reaches here causes a full
            // refresh.
            filterLoader.refresh();
            return Unit.INSTANCE;
        }

        FilterRefreshObserver() {
            super(1);
        }
    }

    final class FilterCountObserver extends Lambda implements Function1 {


        @Override
        public final Object invoke(Object obj) {

            // Built from the int stored under that settings key, which defaults to 0, and not from
            // the value the stream emits.
            filterSummary = host.getString(R.string.label_search_filters_count_all_message,
                    Integer.valueOf(RuleStats.INSTANCE.settings.getInt("662DD32", 0)));
            notifyPropertyChanged(13);
            return Unit.INSTANCE;
        }

        FilterCountObserver() {
            super(1);
        }
    }
}
