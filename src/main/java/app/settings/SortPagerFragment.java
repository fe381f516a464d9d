/*
 * Keeps the pager's page position, sort index and date key as observables and feeds them to an
 * AnalyticsPresenter. onCreateScope builds the presenter from those three values, then subscribes
 * lifecycle-bound streams: host resumes combined with MainTabsFragment's property 324 and merged
 * with AllowedApps updates, sort-index changes, page and date-key changes, and the first accepted
 * loading state. It calls presenter.refresh last. PagerListener writes page selections back into
 * pagePosition.
 */
package app.settings;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.viewpager.widget.ViewPager;

import app.task.FailureConsumer;
import app.holder.BaseActivity;
import app.convert.RxBindingSource;
import app.lifecycle.DestroyViewActionConsumer;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.notification.AllowedApps;
import app.errors.ErrorConsumer;
import app.task.ActionConsumer;
import app.events.EventErrorConsumer;
import app.func.MapFunction;
import app.ui.Dispatcher;
import app.binding.list.PopupMenuHelper;
import app.rx.ErrorSink;
import app.analytics.AnalyticsPresenter;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.mirotra.base.util.TimeFormatUtil;
import com.mirotra.np.R;
import autodispose2.MaybeSubscribeProxy;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class SortPagerFragment extends ManagedComponent {

    public final ObservableInt pagePosition = new ObservableInt(0);
    public final ObservableInt sortIndex = new ObservableInt(0);
    /**
     * Starts at the epoch day of the construction time.
     */
    public final ObservableLong dateKey = new ObservableLong(
            TimeFormatUtil.toEpochDay(System.currentTimeMillis())
    );
    public androidx.biometric.j_2 onChangeListener = new androidx.biometric.j_2(12, this);
    public boolean initialized = false;
    public CharSequence title;
    public CharSequence subtitle;
    public final androidx.biometric.k_2 sortSelection;
    public List sortOptions;
    public final ObservableInt badgeCount;
    public AnalyticsPresenter presenter;

    public ViewPager viewPager;

    public SortPagerFragment(BaseActivity activity) {
        super(activity);
        sortSelection = new androidx.biometric.k_2(7, sortIndex);
        badgeCount = new ObservableInt(0);
    }

    @Override
    public final int layoutId() {
        return 17;
    }

    public final void setSortIndex(int sortIndex) {
        // Stores the index first, then notifies BottomBarPage when that component is present.
        this.sortIndex.set(sortIndex);
        findComponent(BottomBarPage.class)
                .ifPresent(new DestroyViewActionConsumer(3));
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();

        presenter = new AnalyticsPresenter(this,
                pagePosition,
                sortIndex,
                dateKey
        );

        Observable resumes = host.lifecycleResumeObservable();
        Observable badgeStates = RxBindingSource.observe(324, findComponent(MainTabsFragment.class).get());
        // combineLatest emits nothing until the host has resumed once and a property 324 value has
        // passed the filter. After that it emits whenever either side changes.
        Observable merged = Observable.combineLatest(resumes,
                badgeStates.filter(new androidx.transition.q_2(7)),
                new androidx.transition.n_2(4));
        ((ObservableSubscribeProxy) merged.cast(Object.class)
                .mergeWith(AllowedApps.INSTANCE.subject.hide())
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindUntil(LifecycleStep.Destroy)))
                .subscribe(new BaseBinding2(this, 0)
                        , new ErrorSink(7));

        ((ObservableSubscribeProxy) RxBindingSource.observe(sortIndex)
                .mergeWith(Observable.just(0))
                .to(bindUntil(LifecycleStep.Destroy)))
                .subscribe(new ViewPagerAction(this, 0)
                        , new ErrorConsumer(15));

        // As with the sortIndex stream above, merging Observable.just(0) gives one emission at
        // subscription, so ActionConsumer(7) runs once before any page or date change.
        Observable pageChanges = RxBindingSource.observe(pagePosition);
        // Date-key changes go through MapFunction(6) before joining the page changes.
        Observable dateKeys = Observable.create(new Dispatcher(5, dateKey));
        ((ObservableSubscribeProxy) pageChanges
                .mergeWith(dateKeys.map(new MapFunction(6)))
                .mergeWith(Observable.just(0))
                .to(bindUntil(LifecycleStep.Destroy)))
                .subscribe(new ActionConsumer(7, this)
                        , new EventErrorConsumer(10));

        // Three sort choices with ids 0 to 2: count, filtered count and name.
        sortOptions = CollectionsKt.listOf(
                new PopupMenuHelper.MenuItem2(0, host.getText(R.string.overflow_btn_sort_by_count)),
                new PopupMenuHelper.MenuItem2(1, host.getText(R.string.overflow_btn_sort_by_filtered_count)),
                new PopupMenuHelper.MenuItem2(2, host.getText(R.string.overflow_btn_sort_by_name))
        );

        // firstElement takes only the first loadingState value the filter accepts and then ends,
        // so app.picker.ActionConsumer(3) runs at most once per scope.
        Observable results = RxBindingSource.observe(presenter.loadingState).filter(new androidx.transition.r_2(10));
        ((MaybeSubscribeProxy) results.firstElement()
                .to(bindUntil(LifecycleStep.Destroy)))
                .subscribe(new app.picker.ActionConsumer(3, this)
                        , new FailureConsumer(12));
        // refresh runs after the subscriptions above exist, so the state changes it causes reach
        // them.
        presenter.refresh();
    }

    /**
     * Only onPageSelected acts; the two scroll callbacks are empty.
     */
    public static final class PagerListener implements OnPageChangeListener {
        public final SortPagerFragment fragment;

        public PagerListener(SortPagerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPageSelected(int position) {
            fragment.pagePosition.set(position);
        }

        @Override
        public void onPageScrolled(int position, float offset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
	}
}
