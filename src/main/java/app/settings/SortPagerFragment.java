package app.settings;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.viewpager.widget.ViewPager;

import app.actions.FailureConsumer;
import app.actions.SortOptionConsumer;
import app.holder.BaseActivity;
import app.binding.SimpleObservableKt;
import app.collections.ItemLists;
import app.collections.LazyCache;
import app.lifecycle.DestroyViewActionConsumer;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.notification.AllowedApps;
import app.errors.ErrorConsumer;
import app.events.DateConsumer;
import app.events.EventErrorConsumer;
import app.events.PageConsumer;
import app.func.KeyMapper;
import app.func.ValueMapper;
import app.options.OptionMenu;
import app.rx.ErrorSink;
import app.analytics.AnalyticsPresenter;
import app.listeners.PageChangeListener;

import com.mirotra.base.util.TimeFormatUtil;
import com.mirotra.np.R;

/**
 * Holds the pager position, selected sort index and day key that AnalyticsPresenter reads.
 */
public final class SortPagerFragment extends ManagedComponent {

    public final ObservableInt pagePosition = new ObservableInt(0);
    public final ObservableInt sortIndex = new ObservableInt(0);
    /**
     * Starts at today's epoch day from the current clock.
     */
    public final ObservableLong dateKey = new ObservableLong(
            TimeFormatUtil.toEpochDay(System.currentTimeMillis())
    );
    public androidx.biometric.j_2 onChangeListener = new androidx.biometric.j_2(12, this);
    public boolean initialized = false;
    public CharSequence title;
    public CharSequence subtitle;
    public final androidx.biometric.k_2 sortSelection;
    public LazyCache.RuleSpanState sortOptions;
    public final ObservableInt badgeCount;
    public AnalyticsPresenter presenter;

    public ViewPager viewPager;

    public SortPagerFragment(BaseActivity activity) {
        super(activity);
        // Built in the constructor because it wraps sortIndex, which must already exist.
        sortSelection = new androidx.biometric.k_2(7, sortIndex);
        badgeCount = new ObservableInt(0);
    }

    @Override
    public final int layoutId() {
        return 17;
    }

    /**
     * The index is set before PagerHostPage is notified, so the consumer sees the new value; no
     * notification when PagerHostPage is absent.
     */
    public final void setSortIndex(int sortIndex) {
        this.sortIndex.set(sortIndex);
        findComponent(PagerHostPage.class)
                .ifPresent(new DestroyViewActionConsumer(3));
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();

        // Must be created before the presenter.result subscription below reads its field.
        presenter = new AnalyticsPresenter(this,
                pagePosition,
                sortIndex,
                dateKey
        );

        ef.m_2 resumes = host.resumeObservable();
        // get() requires MainTabsFragment to be present.
        ef.m_2 badgeStates = SimpleObservableKt.observeState(324, findComponent(MainTabsFragment.class).get());
        sf.b_2 merged = ef.m_2.f(resumes,
                new sf.n_2<>(badgeStates, new androidx.transition.q_2(7)),
                new androidx.transition.n_2(4));
        ((ze.s_2) new sf.a0_2<>(merged, new ValueMapper(13, Object.class))
                .C(AllowedApps.INSTANCE.subject.x())
                .D(gf.a_2.a())
                .b(bindUntil(LifecycleStep.Destroy)))
                .a(new BaseBinding2(this, 0)
                        , new ErrorSink(7));

        ((ze.s_2) SimpleObservableKt.dispatchOnBind(sortIndex)
                .C(ef.m_2.z(0))
                .b(bindUntil(LifecycleStep.Destroy)))
                .a(new PageConsumer(7, this)
                        , new ErrorConsumer(15));

        ef.m_2 pageChanges = SimpleObservableKt.dispatchOnBind(pagePosition);
        ef.m_2 dateKeys = ef.m_2.k(new ValueMapper(5, dateKey));
        ((ze.s_2) pageChanges
                .C(new sf.a0_2<>(dateKeys, new KeyMapper(6)))
                .C(ef.m_2.z(0))
                .b(bindUntil(LifecycleStep.Destroy)))
                .a(new DateConsumer(7, this)
                        , new EventErrorConsumer(10));

        // Option ids 0, 1, 2 correspond to count, filtered count and name.
        sortOptions = ItemLists.of(
                new OptionMenu.MenuItem2(0, host.getText(R.string.overflow_btn_sort_by_count)),
                new OptionMenu.MenuItem2(1, host.getText(R.string.overflow_btn_sort_by_filtered_count)),
                new OptionMenu.MenuItem2(2, host.getText(R.string.overflow_btn_sort_by_name))
        );

        sf.n_2 results = new sf.n_2<>(SimpleObservableKt.observeField(presenter.result),
                new androidx.transition.r_2(10));
        ((ze.r_2) new sf.k_2<>(results)
                .c(bindUntil(LifecycleStep.Destroy)))
                .a(new SortOptionConsumer(3, this)
                        , new FailureConsumer(12));
        // Runs after every subscription is in place.
        initialize();
    }

    /**
     * Only page selection is forwarded; scroll progress and state changes are ignored.
     */
    public static final class PagerListener implements PageChangeListener {
        public final SortPagerFragment fragment;

        public PagerListener(SortPagerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPageSelected(int position) {
            fragment.pagePosition.set(position);
        }

        @Override
        public void onPageScrolled(int position, float offset) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
	}
}
