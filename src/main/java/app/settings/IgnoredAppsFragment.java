package app.settings;

import android.content.Context;

import app.convert.BindingSync;
import app.convert.IntConverter;
import app.convert.RxBindingSource;
import app.convert.SelectAllAction;
import app.convert.SelectionListener;
import app.convert.StringObservable;
import app.filter.FilterTransformer;
import app.func.MapFunction;
import app.holder.BaseActivity;
import app.kotlin.Intrinsics;
import app.kotlin.Lambda;
import app.kotlin.functions.Function1;
import app.kotlin.unit.Unit;
import app.lifecycle.ComponentHost;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.model.PackageUser;
import app.recycler.ItemAdapter;
import app.rx.ItemObservable;
import app.rx.ItemStream;
import app.rx.core.ObservableSubscribeProxy;
import app.rx.io.IoSchedulers;
import app.rx.operators.CallableSource;
import app.rx.operators.MapSource;
import app.rx.operators.ResultSource;
import app.rx.operators.TransformSource;
import app.task.EventBinder;

/**
 * Ignored apps screen: lists app groups, filters them by the search text and tracks the selection.
 */
public final class IgnoredAppsFragment extends ManagedComponent {

    public IgnoredAppsFragment(BaseActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter("activity", activity);
    }

    /**
     * Set in onCreateScope; reading it earlier throws through getSelectedList.
     */
    public androidx.databinding.q_2<PackageUser> selectedList;

    public final androidx.databinding.p_2 selectAll = new androidx.databinding.p_2(0);

    public final androidx.databinding.p_2 selectionCount = new androidx.databinding.p_2(0);

    public final StringObservable finder = new StringObservable();

    public final AppListSource appList = new AppListSource(this, finder);

    public final androidx.databinding.q_2<PackageUser> getSelectedList() {
        androidx.databinding.q_2<PackageUser> packageUserObservableFlag = selectedList;
        if (packageUserObservableFlag != null) return packageUserObservableFlag;
        Intrinsics.throwUninitializedPropertyAccess("selectedList");
        throw null;
    }

    /**
     * Flips membership of the page's user: removes it if present, adds it otherwise.
     */
    public final void toggleSelection(SearchAppPage rvvm) {
        Intrinsics.checkNotNullParameter("rvvm", (Object) rvvm);
        if (getSelectedList().contains(rvvm.user)) getSelectedList().remove((Object) rvvm.user);
        else getSelectedList().add(rvvm.user);
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();
        NotificationFilterViewModel notificationFilterViewModel = (NotificationFilterViewModel) findComponentOrNull(NotificationFilterViewModel.class);
        if (notificationFilterViewModel != null) {
            androidx.databinding.l_2 selectedList = notificationFilterViewModel.selectedUids;
            if (selectedList != null) {
                // The selection list is shared with the filter view model, so changes here are
                // visible there.
                this.selectedList = selectedList;
                Object searchEntryPanel = findComponentOrNull(SearchEntryPanel.class);
                Intrinsics.checkNotNull(searchEntryPanel);
                ItemObservable progressSource = androidx.activity.z_2.Q(((SearchEntryPanel) searchEntryPanel).progress);
                androidx.transition.q_2 progressMapper = new androidx.transition.q_2(13);
                ItemObservable querySource = new MapSource<>(progressSource, progressMapper).cast(Object.class);
                StringObservable finder = this.finder;
                Intrinsics.checkNotNullParameter("<this>", finder);
                // reloads the list whenever the query changes
                final class ReloadFunction extends Lambda implements Function1 {
                    ReloadFunction() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object it) {
                        appList.reloadItems();
                        return Unit.INSTANCE;
                    }
                }
                // Every query change reloads the whole app list; the subscription ends at Destroy.
                EventBinder.bind((ObservableSubscribeProxy) querySource.flatMap(RxBindingSource.toFunction(finder)).to(bindUntil(LifecycleStep.Destroy)), new ReloadFunction());
                return;
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public final void onCreate() {
        androidx.databinding.q_2<PackageUser> selectedUids = getSelectedList();
        androidx.databinding.p_2 observableInt = selectAll;
        Intrinsics.checkNotNullParameter("that", (Object) observableInt);
        SelectAllAction oah = new SelectAllAction(observableInt, selectedUids);
        // Runs once now so selectAll matches the current selection before any change arrives.
        oah.run();
        // Then re-runs on every change to the selection list.
        selectedUids.o(new SelectionListener(oah, observableInt));
        androidx.databinding.p_2 observableList = appList.count;
        Intrinsics.checkNotNullExpressionValue("adapter.count", observableList);
        androidx.databinding.p_2 observableInt2 = selectionCount;
        IntConverter converter = IntConverter.DEFAULT;
        Intrinsics.checkNotNullParameter("that", (Object) observableInt2);
        // Keeps selectionCount in step with the adapter's item count.
        RxBindingSource.bind(observableList, null, observableInt2, null, new BindingSync(observableInt2, converter, observableList, 2));
    }

    @Override
    public final int layoutId() {
        return 388;
    }

    /**
     * Adapter that builds its item list from rule keys grouped by user.
     */
    public static final class AppListSource extends ItemAdapter {

        public static final int INITIAL_PAGE;

        static {
            INITIAL_PAGE = 0;
        }

        public final StringObservable finder;

        public AppListSource(ComponentHost host, StringObservable finder) {
            super(host);
            Intrinsics.checkNotNullParameter("finder", host);
            this.finder = finder;
        }

        @Override
        public final ItemStream createItemStream() {
            return new SearchAppVmFactory(this);
        }

        @Override
        public final ItemObservable<Object> createRefreshSource() {
            ItemGroupsCallable groupsCallable = new ItemGroupsCallable(this);
            ItemObservable groupsSource = new CallableSource<>(groupsCallable).subscribeOn(IoSchedulers.IO);
            MapFunction groupsMapper = new MapFunction(16);
            TransformSource transformSource = new TransformSource<>(groupsSource, groupsMapper);
            androidx.biometric.l_2 itemMapper = new androidx.biometric.l_2(10, this);
            ItemObservable itemSource = new MapSource<>(transformSource, itemMapper);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue("context", context);
            ItemObservable filteredSource = itemSource.compose(FilterTransformer.create(context, new ValueGetter(1)));
            androidx.transition.o resultMapper = new androidx.transition.o(12);
            return new ResultSource<>(filteredSource, resultMapper);
        }
    }

}
