/*
 * Drives a scroll bar over a timeline list. onCreateScope builds the adapter and layout manager,
 * then subscribes lifecycle-bound streams for footer events, ScrollState requests and, when a
 * memoized check passes, a property source. Within this class only setScrollBarOpen assigns
 * scrollBarOpen: it moves the open animation, resets autoHide and userScrolling, notifies bound
 * views and persists the choice. restoreScrollPosition moves the list for a ScrollState while the
 * bar is open. The nested listeners share the observable flags: touches set userScrolling and an
 * AtomicBoolean, and the scroll listener consumes that boolean once scrolling goes idle.
 */
package app.settings;

import android.content.Context;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.ActionConsumer2;
import animation2.Animation;
import animation2.AnimationCache;
import app.holder.BaseActivity;
import app.holder.App;
import app.binding.PropertySource;
import app.convert.RxBindingSource;
import app.convert.BindingSync;
import app.rules.ui.ClickHandler;
import app.proxy.CastFunction;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.lifecycle.ResumeActionConsumer;
import app.lifecycle.StartActionConsumer;
import app.state.AppUtils;
import app.notification.NotifySettings;
import app.notification2.ConsumerDispatcher;
import app.dispatch.ErrorReporter;
import app.errors.ErrorConsumer;
import app.task.AnalyticsTracker;
import app.task.EventSource;
import app.ui.Dispatcher;
import app.init.AppInitFunction;
import app.lifecycle2.LifecycleCallbacks;
import app.list.AdapterItemFunction;
import app.logging.ErrorLoggingConsumer;
import androidx.appcompat.view.SupportMenuInflater;
import app.bridge.JsBridgeHelper;
import androidx.core.content.ContextCompat;
import app.rx.ItemEventConsumer;
import app.rx.ThrowableConsumer;
import app.scroll.ScrollBarController;
import app.timeline.TimelineAdapter;
import app.timeline.TimeData;
import androidx.recyclerview.widget.RecyclerView.SimpleOnItemTouchListener;
import app.filter.FilterPredicate2;
import app.util.MenuAction;
import app.filter.TextFormatter;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.CacheHolder;
import com.mirotra.base.util.ContextValueSupplier;
import com.mirotra.base.util.PackageUtil;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;
import com.mirotra.np.R;

import java.util.stream.IntStream;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import autodispose2.MaybeSubscribeProxy;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ScrollBarFragment extends ManagedComponent implements LifecycleCallbacks {
    /**
     * This is reset to the current time in onCreateScope, so it marks scope creation rather than
     * construction.
     */
    public long startTime = System.currentTimeMillis();
    public final ObservableInt scrollOffset = new ObservableInt(0);
    public final ObservableBoolean visible = new ObservableBoolean();
    public final ObservableBoolean userScrolling = new ObservableBoolean(false);
    public final ObservableBoolean autoHide = new ObservableBoolean(false);
    public TimelineAdapter itemAdapter;
    public AdvancedLinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ScrollBarController scrollBar;
    public ImageView thumbView;
    /**
     * restoreScrollPosition does nothing while this is false.
     */
    public boolean scrollBarOpen;
    /**
     * restoreScrollPosition compares this with a ScrollState timestamp and uses the difference as
     * an item offset. Nothing in this class assigns it.
     */
    public long lastSeenKey;

    public long lastEventTime;
    public SettingsMenuHandler dismissListener = new SettingsMenuHandler(this);
    public RecyclerViewBinder stateListener = new RecyclerViewBinder(this);
    public final ClickHandler toggleHandler = new ClickHandler(5, this);
    public final app.prefs.items.ClickHandler refreshHandler = new app.prefs.items.ClickHandler(6, this);
    public final ActionLongClickListener scrollHandler = new ActionLongClickListener(this, 0);

    public ScrollBarFragment(BaseActivity activity) {
        super(activity);
    }

    @Override
    public final int layoutId() {
        return 319;
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();
        startTime = System.currentTimeMillis();

        layoutManager = new AdvancedLinearLayoutManager();
        itemAdapter = new TimelineAdapter(this);

        // footer events are mapped, filtered and throttled to one per second
        Observable footerEvents = AnalyticsTracker.getInstance().observe(AppListPage.EmptyItem.class);
        Observable filtered = footerEvents.filter(new SettingsMenuHandler(this)).map(new androidx.transition.n_2(7));
        // This stream and the ScrollState stream below both end at Destroy. ScrollState events are
        // cut down to the last one per 60 ms and handled on the main thread.
        Observable throttled = filtered.mergeWith(Maybe.timer(1L, TimeUnit.SECONDS, Schedulers.io()));
        ((ObservableSubscribeProxy) throttled.to(bindUntil(LifecycleStep.Destroy)))
                .subscribe(new ItemEventConsumer(6, this), new ThrowableConsumer(11));

        ((ObservableSubscribeProxy) AnalyticsTracker.getInstance()
                .observe(ScrollState.class)
                .throttleLast(60L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindUntil(LifecycleStep.Destroy)))
                .subscribe(new app.picker.ActionConsumer2(11, this)
                        , new ErrorReporter(13));

        // Links property id 159 with visible; setScrollBarOpen notifies that same id after each
        // change.
        RxBindingSource.bind(this, 159, visible, null, new DeferredAction(1, this));

        // The check result is memoized in CacheHolder.sCache, so this block's condition is
        // settled once for the cached function.
        if ((Boolean) ((CacheFunctionUtil.CacheSlot) CacheHolder.sCache)
                .getOrCompute(new ContextValueSupplier(host, 0), new Object[0])) {
            findComponent(MainTabsFragment.class).get();
            PropertySource source = new PropertySource(325, this, new JsBridgeHelper());
            // The property-source stream passes three filters, drops repeats in a row and keeps
            // only the last value per 180 ms before ConsumerAction(0) receives it.
            Observable mapped = Observable.create(source).filter(new androidx.biometric.m_2(8, this)).filter(new Dispatcher(16, this)).filter(new RecyclerViewBinder(this));
            ((ObservableSubscribeProxy) mapped.distinctUntilChanged()
                    .throttleLast(180L, TimeUnit.MILLISECONDS)
                    .to(bindUntil(LifecycleStep.Destroy)))
                    .subscribe(new ConsumerAction(0, this), new ErrorConsumer(18));
        }

        // open by default for installs before the cut-off time unless a preference says otherwise
        Context context = App.instance;
        // The first key wins when it is stored. Otherwise the second key is read, and only when
        // neither is stored does the install-time test decide: an install time below the cutoff
        // gives true and opens the bar.
        if (NotifySettings.prefs().getBoolean(AppUtils.longToString(-12290490526648L),
                NotifySettings.prefs().getBoolean(AppUtils.longToString(-12320555297720L),
                        PackageUtil.getFirstInstallTime(context, context.getPackageName()) < 1723219200000L))) {
            // setScrollBarOpen also writes the new state back to preferences.
            setScrollBarOpen(true);
        }

        // BindingSync connects the adapter's itemCount with scrollOffset, using AppInitFunction(2)
        // as its function.
        ObservableInt itemCount = itemAdapter.itemCount;
        RxBindingSource.bind(itemCount, null, scrollOffset, null,
                new BindingSync(scrollOffset, new AppInitFunction(2), itemCount, 2));
    }

    @Override
    public final Animation[] getChildren() {
        // Exposes the scroll-open child animation mapped onto a range from 1.0 to 0.01.
        return new Animation[]{
                AnimationCache.rangeOf((Animation) androidx.activity.result.d_2.b(this).childSource.get(R.id.a_tl_scroll_open), 1.0F, 0.01F)
        };
    }

    public final void setScrollBarOpen(boolean open) {
        // Returning on no change skips the animation, the AppListPage callbacks, the notify and
        // the preference write when the same value is set twice.
        if (scrollBarOpen == open) return;

        // AppListPage, when present, is called before the animation moves; when opening, it gets a
        // second call afterwards.
        findComponent(AppListPage.class)
                .ifPresent(new StartActionConsumer(2));
        ((Animation) host.lifecycleHelper.childSource.get(R.id.a_tl_scroll_open)).setPosition(open ? 1.0f : 0f);
        if (open) {
            findComponent(AppListPage.class)
                    .ifPresent(new ResumeActionConsumer(3));
        }

        // The flag changes only after the animation and the callbacks, so code they trigger still
        // reads the old value.
        scrollBarOpen = open;
        // Opening or closing also clears any auto-hide and user-scrolling state.
        autoHide.set(false);
        userScrolling.set(false);
        notifyPropertyChanged(159);

        // Persists the new state under a preference key.
        NotifySettings.prefs().notifyBoolean(AppUtils.longToString(-12350620068792L), scrollBarOpen);
    }

    public final void showSortMenu(View anchor, boolean isSettings) {
        // The popup anchors to a sibling with id anchor in the parent when one exists, using the
        // offset style. Otherwise it anchors to the tapped view with the no-offset style.
        final View sortAnchor = ((View) anchor.getParent()).findViewById(R.id.anchor);
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(host, sortAnchor != null ? sortAnchor : anchor, 0, 0
                , sortAnchor != null ? R.style.PopupMenu : R.style.PopupMenu_NoOffset);
        new SupportMenuInflater(host).inflate(R.menu.main_tl_scroll_bar, popup.getMenu());
        androidx.appcompat.view.menu.MenuBuilder menu = (androidx.appcompat.view.menu.MenuBuilder) popup.getMenu();

        // Both header items are recoloured light blue through TextFormatter.colorize.
        MenuItem sortAction = menu.findItem(R.id.title);
        CharSequence sortLabel = host.getText(R.string.label_sort_by);
        sortAction.setTitle(TextFormatter.colorize(
                ContextCompat.getColor(host, R.color.light_blue_600)
                , sortLabel
        ));

        MenuItem showSettings = menu.findItem(R.id.title_settings);
        CharSequence settingsLabel = host.getText(R.string.menu_settings);
        showSettings.setTitle(TextFormatter.colorize(
                ContextCompat.getColor(host, R.color.light_blue_600)
                , settingsLabel
        ));

        // The settings group shows only when isSettings is true.
        if (!isSettings) {
            menu.setGroupVisible(R.id.group_settings, false);
        }

        // The checked sort entry follows scrollBarOpen: sort_post when open, sort_dismiss when
        // closed.
        menu.findItem(scrollBarOpen ? R.id.sort_post : R.id.sort_dismiss)
                .setChecked(true);

        popup.setOnMenuItemClickListener(new SettingsMenuHandler(this));

        // On API 29 and above, a BottomSheetPage that is present gets the menu through MenuAction
        // before the popup is shown.
        if (SdkVersion.isAtLeast(29)) {
            findComponent(BottomSheetPage.class)
                    .ifPresent(new MenuAction(4, this, menu));
        }

        popup.show();
    }

    @Override
    public final boolean isActive() {
        // Every call closes the scroll bar and reports false.
        setScrollBarOpen(false);
        return false;
    }

    @Override
    public final int getItemCount(int i2) {
        // Returns 1000 whatever the argument is.
        return 1000;
    }

    public final void hideAfterDelay() {
        // autoHide is set at once. ConsumerAction(1) runs only after the event source and then a
        // one-second timer, unless the scope reaches Destroy first.
        autoHide.set(true);
        Maybe timer = Maybe.timer(1L, TimeUnit.SECONDS);
        ((MaybeSubscribeProxy) EventSource.create(R.id.func_scroll_bar_item_click, this)
                .andThen(timer)
                .to(bindUntil(LifecycleStep.Destroy)))
                .subscribe(new ConsumerAction(1, this), new ErrorConsumer(20));
    }

    @Override
    public final void onStop() {
        ((Animation) androidx.activity.result.d_2.b(this).childSource
                .get(androidx.activity.result.d_2.b(this).observe(userScrolling)))
                .setDuration(800L);
    }

    @Override
    public final void onDestroy2() {
        androidx.activity.b_2.a(this);
    }

    @Override
    public final void onPause2() {
        androidx.activity.b_2.d(this);
    }

    @Override
    public final void setVolume(float progress) {
        androidx.activity.b_2.c(this, progress);
    }

    @Override
    public final void onResume2() {
        androidx.activity.b_2.b(this);
    }

    /**
     * Estimates the target as the first visible position plus lastSeenKey minus the state's
     * timestamp: first visible 3, lastSeenKey 10 and timestamp 12 give 1. It returns early when
     * the bar is closed or the timestamp equals lastSeenKey, and it does not update lastSeenKey.
     */
    public static void restoreScrollPosition(ScrollBarFragment fragment, ScrollState state) {
        long elapsedRealtime = state.timestamp;
        boolean animate = state.enabled;
        if (!fragment.scrollBarOpen) return;
        if (fragment.lastSeenKey == elapsedRealtime) return;

        int rs = fragment.layoutManager.findFirstVisibleItemPosition() + (int) (fragment.lastSeenKey - elapsedRealtime);
        // A negative estimate (first visible 0, lastSeenKey 5, timestamp 9 gives -4) starts a scan
        // of the adapter for TimeData items that SameHourFilter accepts for the timestamp. findAny
        // takes one match's index, or -1 when there is none.
        if (rs < 0) {
            // fall back to searching the adapter for the item with the matching key
            rs = IntStream.range(0, fragment.itemAdapter.getCount())
                    .mapToObj(new AdapterItemFunction(fragment.itemAdapter, 1))
                    .filter(new FilterPredicate2(7, TimeData.class))
                    .map(TimeData.class::cast)
                    .filter(new SameHourFilter(elapsedRealtime))
                    .mapToInt(new IndexOfMapper(fragment.itemAdapter))
                    .findAny()
                    .orElse(-1);
        }

        // At -1 the list stays where it is. Otherwise, enabled picks the scroll bar's scrollTo
        // over the layout manager's scrollToPosition.
        if (rs != -1) {
            if (animate) {
                fragment.scrollBar.scrollTo(rs);
            } else {
                fragment.layoutManager.scrollToPosition(rs);
            }
        }
    }

    /**
     * A request observed through AnalyticsTracker: timestamp is matched against lastSeenKey and
     * adapter items, and enabled selects the scroll bar's scrollTo.
     */
    public static final class ScrollState {
        public final long timestamp;
        public final boolean enabled;

        public ScrollState(long timestamp, boolean enabled) {
            this.timestamp = timestamp;
            this.enabled = enabled;
        }
    }

    /**
     * Clears userScrolling when scrolling goes idle (state 0) and runs the touched action on every
     * scroll delta.
     */
    public static final class ScrollListener extends RecyclerView.OnScrollListener {

        public final ScrollBarFragment fragment;
        public final DeferredAction touched;
        public final AtomicBoolean flag;

        public ScrollListener(ScrollBarFragment fragment, DeferredAction touched, AtomicBoolean flag) {
            this.fragment = fragment;
            this.touched = touched;
            this.flag = flag;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Property 320 is notified on every state change, idle or not.
            fragment.notifyPropertyChanged(320);
            if (newState == 0) {
                fragment.userScrolling.set(false);
            }
            // getAndSet consumes the flag, so AppListPage is called once per flagged gesture and
            // only when scrolling has settled.
            if (newState == 0 && flag.getAndSet(false)) {
                fragment.findComponent(AppListPage.class)
                        .ifPresent(new ActionConsumer2(6, this));
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            touched.run();
        }

    }

    /**
     * Watches touches without taking them: onInterceptTouchEvent always returns false, so the
     * RecyclerView still handles every event.
     */
    public static final class TouchListener extends SimpleOnItemTouchListener {
        public final ScrollBarFragment fragment;
        public final AtomicBoolean touched;

        public TouchListener(ScrollBarFragment fragment, AtomicBoolean atomicBoolean) {
            this.fragment = fragment;
            touched = atomicBoolean;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent evt) {
            int action = evt.getAction();
            // Action 1 is ACTION_UP and 8 is ACTION_SCROLL. Either one marks the gesture, so a
            // ScrollListener holding the same AtomicBoolean acts at the next idle state.
            if (action == 1 || action == 8) {
                touched.set(true);
            }

            // Every intercepted event, down and move included, sets userScrolling and starts its
            // own 1800 ms timer subscription. ConsumerDispatcher(5) runs on the main thread as
            // each timer fires.
            fragment.userScrolling.set(true);

            Maybe timer = Maybe.timer(1800L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
            ((MaybeSubscribeProxy) EventSource.create(R.id.func_scroll_bar_touch, this)
                    .andThen(timer)
                    .to(fragment.bindUntil(LifecycleStep.Destroy)))
                    .subscribe(new ConsumerDispatcher(5, this)
                            , new ErrorLoggingConsumer(14));
            return false;
        }
    }
}
