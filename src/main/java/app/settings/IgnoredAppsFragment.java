/*
 * Drives an app picker whose selection is a list shared with NotificationFilterViewModel.
 * onCreateScope borrows that list and wires SearchViewModel's progress and the finder text, so
 * each finder change reloads AppListSource. onCreate needs the borrowed list; it keeps selectAll
 * in step with the selection and copies appList.observableState into selectionCount. AppListSource
 * rebuilds its rows off the main thread from the keys of the stored rules, and toggleSelection
 * moves one row's app into or out of the shared list.
 */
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.lifecycle.ComponentHost;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.model.PackageUser;
import app.recycler.ItemAdapter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.task.EventBinder;

public final class IgnoredAppsFragment extends ManagedComponent {

    public IgnoredAppsFragment(BaseActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Set only in onCreateScope. It is the same list object as
     * NotificationFilterViewModel.selectedUids, so changes made here are seen there.
     */
    public androidx.databinding.ObservableList<PackageUser> selectedList;

    /**
     * Kept in step with the selection by the SelectAllAction created in onCreate.
     */
    public final androidx.databinding.ObservableInt selectAll = new androidx.databinding.ObservableInt(0);

    /**
     * Mirrors appList.observableState through the binding set up in onCreate.
     */
    public final androidx.databinding.ObservableInt selectionCount = new androidx.databinding.ObservableInt(0);

    /**
     * Search text. Each change it emits after the query source has fired triggers
     * appList.refresh().
     */
    public final StringObservable finder = new StringObservable();

    public final AppListSource appList = new AppListSource(this, finder);

    /**
     * Throws instead of returning null when onCreateScope has not yet stored the list.
     */
    public final androidx.databinding.ObservableList<PackageUser> getSelectedList() {
        androidx.databinding.ObservableList<PackageUser> packageUserObservableFlag = selectedList;
        if (packageUserObservableFlag != null) return packageUserObservableFlag;
        Intrinsics.throwUninitializedPropertyAccessException("selectedList");
        throw null;
    }

    public final void toggleSelection(SearchAppPage rvvm) {
        Intrinsics.checkNotNullParameter(rvvm, "rvvm");
        // Works as a toggle: an app already in the list is removed, otherwise it is appended, so
        // two calls leave the list as it was.
        if (getSelectedList().contains(rvvm.app)) getSelectedList().remove((Object) rvvm.app);
        else getSelectedList().add(rvvm.app);
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();
        NotificationFilterViewModel notificationFilterViewModel = (NotificationFilterViewModel) findComponentOrNull(NotificationFilterViewModel.class);
        // Both the view model and its selectedUids must exist. If either is missing, control falls
        // through to the IllegalStateException at the end.
        if (notificationFilterViewModel != null) {
            androidx.databinding.ObservableArrayList selectedList = notificationFilterViewModel.selectedUids;
            if (selectedList != null) {
                this.selectedList = selectedList;
                Object searchEntryPanel = findComponentOrNull(SearchViewModel.class);
                // SearchViewModel is required as well; checkNotNull throws when it is absent.
                Intrinsics.checkNotNull(searchEntryPanel);
                Observable progressSource = androidx.activity.z_2.Q(((SearchViewModel) searchEntryPanel).progress);
                androidx.transition.q_2 progressMapper = new androidx.transition.q_2(13);
                Observable querySource = progressSource.filter(progressMapper).cast(Object.class);
                StringObservable finder = this.finder;
                Intrinsics.checkNotNullParameter(finder, "<this>");
                // reloads the list whenever the query changes
                final class ReloadFunction extends Lambda implements Function1 {
                    ReloadFunction() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object it) {
                        appList.refresh();
                        return Unit.INSTANCE;
                    }
                }
                // Each progress emission that passes the filter subscribes to a stream built from
                // finder. All of these are merged, and each item they yield refreshes the list.
                // The subscription ends at Destroy.
                EventBinder.subscribe((ObservableSubscribeProxy) querySource.flatMap(RxBindingSource.toFunction(finder)).to(bindUntil(LifecycleStep.Destroy)), new ReloadFunction());
                return;
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public final void onCreate() {
        androidx.databinding.ObservableList<PackageUser> selectedUids = getSelectedList();
        androidx.databinding.ObservableInt observableInt = selectAll;
        Intrinsics.checkNotNullParameter(observableInt, "that");
        // run() is called once right away, so selectAll matches the list before the first change
        // callback arrives.
        SelectAllAction oah = new SelectAllAction(observableInt, selectedUids);
        oah.run();
        selectedUids.addOnListChangedCallback(new SelectionListener(oah, observableInt));
        androidx.databinding.ObservableInt observableList = appList.observableState;
        Intrinsics.checkNotNullExpressionValue(observableList, "adapter.count");
        androidx.databinding.ObservableInt observableInt2 = selectionCount;
        IntConverter converter = IntConverter.INSTANCE;
        Intrinsics.checkNotNullParameter(observableInt2, "that");
        // Keeps selectionCount equal to the adapter's observableState, converted by IntConverter.
        RxBindingSource.bind(observableList, null, observableInt2, null, new BindingSync(observableInt2, converter, observableList, 2));
    }

    @Override
    public final int layoutId() {
        return 388;
    }

    public static final class AppListSource extends ItemAdapter {

        public static final int INITIAL_PAGE;

        static {
            INITIAL_PAGE = 0;
        }

        public final StringObservable finder;

        public AppListSource(ComponentHost host, StringObservable finder) {
            super(host);
            Intrinsics.checkNotNullParameter(host, "finder");
            this.finder = finder;
        }

        @Override
        public final ObservableTransformer createItemStream() {
            return new SearchAppVmFactory(this);
        }

        /**
         * Builds the rows for one refresh. ItemGroupsCallable runs on the io scheduler and its
         * list is flattened into single items. Those items are filtered, passed through
         * FilterTransformer with this adapter's context, then mapped to the emitted results.
         * Nothing here switches threads again, so the later steps also run on the io thread.
         */
        @Override
        public final Observable<Object> createRefreshSource() {
            ItemGroupsCallable groupsCallable = new ItemGroupsCallable(this);
            Observable groupsSource = Observable.fromCallable(groupsCallable).subscribeOn(Schedulers.io());
            MapFunction groupsMapper = new MapFunction(16);
            Observable transformSource = groupsSource.flatMapIterable(groupsMapper);
            androidx.biometric.l_2 itemMapper = new androidx.biometric.l_2(10, this);
            Observable itemSource = transformSource.filter(itemMapper);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Observable filteredSource = itemSource.compose(FilterTransformer.create(context, new ValueGetter(1)));
            androidx.transition.o resultMapper = new androidx.transition.o(12);
            return filteredSource.map(resultMapper);
        }
    }

}
