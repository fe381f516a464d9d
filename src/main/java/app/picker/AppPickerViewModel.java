/*
 * Supplies the app picker list from observable state shared with the select activity. It loads
 * data from a refresh source that starts on the computation scheduler and turns the loaded values
 * into AppItem rows through AppItemFactory. The constructor merges changes to repository and
 * selection into one stream, handled on the main thread until the Destroy lifecycle step.
 */
package app.picker;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import app.convert.RxBindingSource;
import app.convert.StringObservable;
import app.lifecycle.LifecycleStep;
import app.model.PackageUser;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.rules.ui.AppSelectActivity;

import autodispose2.ObservableSubscribeProxy;

import java.util.List;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AppPickerViewModel extends ItemAdapter {
    public boolean enabled = true;
    /**
     * Picked apps; this is the same list object the activity passed in, and
     * AppItemFactory.isSelected reads it through getApps.
     */
    public final ObservableList<PackageUser> apps;
    /**
     * ActionConsumer2 kind 0 calls s0(true) on this when a flagged app item passes.
     */
    public final ObservableBoolean count;
    public final ObservableInt selection;
    public final StringObservable repository;

    public AppPickerViewModel(AppSelectActivity activity, StringObservable repository, ObservableArrayList apps, ObservableInt selection, ObservableBoolean count) {
        super(activity);
        this.repository = repository;
        this.apps = apps;
        this.selection = selection;
        // In the subscription below, a change to either source produces one event for
        // ActionConsumer kind 0, errors go to ErrorLoggingConsumer, and autodispose ends the
        // subscription at Destroy.
        this.count = count;
        ((ObservableSubscribeProxy) Observable.merge(RxBindingSource.observe(this.repository), RxBindingSource.observe(selection)).observeOn(AndroidSchedulers.mainThread()).to(bindUntil(LifecycleStep.Destroy))).subscribe(new ActionConsumer(0, this), new ErrorLoggingConsumer(0));
    }

    /**
     * Static accessor used by AppItemFactory.isSelected.
     */
    public static ObservableList getApps(AppPickerViewModel viewModel) {
        return viewModel.apps;
    }

    @Override
    public final Observable<Object> createRefreshSource() {
        // The refresh source starts from ResultCallable kind 0 and is subscribed on Schedulers.computation().
        return Observable.fromCallable(new ResultCallable(0, this)).subscribeOn(Schedulers.computation()).flatMap(new androidx.transition.o(1)).map(new androidx.transition.p_2(1));
    }

    @Override
    public final ObservableTransformer<Object, List<ItemViewModel>> createItemStream() {
        // Each call returns a new factory with its own transformer chain, bound to this view model
        // both as its state and as its adapter.
        return new AppItemFactory(this, this);
    }
}
