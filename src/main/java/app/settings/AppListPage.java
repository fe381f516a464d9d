/*
 * Drives a notification history list. onCreateScope wires a RecyclerView to a
 * NotificationHistoryLoader adapter, a ScrollBarController and several scroll and touch listeners.
 * onStart merges ten change sources into one debounced stream that is handled on the main thread
 * until Stop. The listeners share mutable state on this object: scrolledFlag is set by touch
 * interception and cleared when scrolling goes idle, and it gates timestamp posts; decorations is
 * rebuilt from the visible rows; scrollState mirrors the scroll state. onCreateScope must run
 * before isActive, scrollToItem or any scroll callback, because they use the adapter,
 * layoutManager and scrollHelper it creates.
 */
package app.settings;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;
import com.mirotra.np.R;

import java.util.stream.IntStream;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import animation.AnimationHelper;
import animation2.Animation;
import app.convert.RxBindingSource;
import app.ui.SystemBars;
import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.lifecycle2.LifecycleCallbacks;
import androidx.recyclerview.widget.RecyclerView.SimpleOnItemTouchListener;
import app.notification.AllowedApps;
import app.notification.NotificationStore2;
import app.notification.history.NotificationItem;
import app.notification.history.NotificationHistoryLoader;
import app.notification.history.Timed;
import app.observe.ListenerBinding;
import app.recycler.ItemViewModel;
import app.recycler.SwipeCallback;
import app.rx.StaticConsumer;
import app.rx.TargetedConsumer;
import app.task.ActionConsumer;
import app.task.ErrorConsumer;
import app.task.AnalyticsTracker;
import app.ui.ItemConsumer;
import app.ui.ItemDispatcher;
import app.ui.binding2.MainLayoutBinding;
import app.scroll.ScrollBarController;
import app.ui.list.ScrollStateTracker;
import app.ui.list.SmoothScrollerFactory;
import app.ui.list.ViewportEdgeViewPicker;
import app.ui.list.VisibleItemTracker;
import app.util.BundleUtils;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.internal.functions.Functions;




import io.reactivex.rxjava3.subjects.PublishSubject;

public final class AppListPage extends ManagedComponent
        implements LifecycleCallbacks {

    /**
     * Static, so one bus serves every instance. Any value pushed here becomes source 9 of the
     * onStart merge and causes another debounced consumer call while a page is started.
     */
    public static final PublishSubject<Object> LOG_BUS = PublishSubject.create();
    public NotificationHistoryLoader adapter;
    public final ListenerBinding headerSlot = new ListenerBinding(new androidx.transition.o(11), new androidx.transition.p_2(9));
    public final ListenerBinding footerSlot = new ListenerBinding(new androidx.transition.q_2(11), new androidx.transition.r_2(16));
    public final ListenerBinding fabSlot = new ListenerBinding(new ItemDispatcher(15), new ItemConsumer(11));
    public final HashSet<NotificationItem> selectedItems = new HashSet<>();
    public AnimationHelper binding;
    public RecyclerView recyclerView;
    public ScrollBarController scrollHelper;

    public AdvancedLinearLayoutManager layoutManager;
    /**
     * Replaced by a new array on each onVisibleItemsChanged call, then announced as property 295.
     * It stays null until the first change.
     */
    public DragState[] decorations;
    public boolean dragging;
    /**
     * Set true on each intercepted touch and reset when scrolling turns idle. onScrolled posts
     * positions only while it is true, so a scroll with no touch since the last idle state posts
     * nothing.
     */
    public boolean scrolledFlag = false;
    public boolean initialScroll = true;
    public boolean loading;
    /** Read by the timeline binding when the list has few items; nothing in this tree sets it. */
    public boolean showRetry;
    public boolean visibleFlag = true;
    /**
     * Holds the last state given to onScrollStateChanged, starting at 0. Each change is announced
     * as property 320.
     */
    public int scrollState = 0;
    public ObservableInt scrollFlag = new ObservableInt(0);

    public AppListPage(BaseActivity activity) {
        super(activity);
    }

    @Override
    public final int layoutId() {
        return 387;
    }

    /**
     * Jumps the list to position 0. It then posts a ScrollState with the timestamp of the first
     * NotificationItem found from position 0, or 0 if there is none, and false as its flag;
     * onScrolled posts true instead. It always returns false.
     */
    @Override
    public final boolean isActive() {
        scrollHelper.scrollTo(0);

        // first notification item of the list
        int position = 0;
        ItemViewModel item;
        // Skips rows that are not notifications. It stops at the first NotificationItem or at the
        // first null the adapter returns. Example: rows header, header, notification end the loop
        // at position 2.
        while (true) {
            item = adapter.getItem(position);
            if (item == null || item instanceof NotificationItem) {
                break;
            }
            position++;
        }
        long timestamp = item == null ? 0L : ((NotificationItem) item).timestamp;
        AnalyticsTracker.getInstance().post(new ScrollBarFragment.ScrollState(timestamp, false));

        return false;
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();

        // get RecyclerView
        this.recyclerView = findBindingOfType(MainLayoutBinding.class).drawer.recyclerView;
        final ImageView fadeView = findBindingOfType(MainLayoutBinding.class).drawer.emptyImage;

        // Scroll to Top Button
        this.scrollHelper = new ScrollBarController(recyclerView, fadeView, 15, new SmoothScrollerFactory(recyclerView));

        // Created before setAdapter below, and the same instance is read by every listener,
        // scrollToItem and isActive.
        adapter = new NotificationHistoryLoader(this);

        // Layout Manager
        layoutManager = new AdvancedLinearLayoutManager();
        // Set before any listener is attached, since onScrolled, scrollToItem and the visible-item
        // tracker ask it for child positions and views.
        recyclerView.setLayoutManager(layoutManager);

        // Adapter RecyclerView
        recyclerView.setAdapter(adapter);

        // touch helper
        SwipeCallback dragCallback = new SwipeCallback();
        ItemTouchHelper touchHelper = new ItemTouchHelper(dragCallback);
        touchHelper.attachToRecyclerView(recyclerView);

        // Must be assigned before any scroll progress arrives, because onScrollProgress reads its
        // childSource.
        binding = host.lifecycleHelper;
        final SearchViewModel searchBarFragment = findComponent(SearchViewModel.class).get();
        final ScrollStateTracker listener = new ScrollStateTracker() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);

                if (!scrolledFlag) return;

                // first notification item at or below the top visible position
                int position = layoutManager.findChildPosition(new ViewportEdgeViewPicker());
                ItemViewModel item;
                while (true) {
                    item = adapter.getItem(position);
                    if (item == null || item instanceof NotificationItem) {
                        break;
                    }
                    position++;
                }
                long timestamp = item == null ? 0L : ((NotificationItem) item).timestamp;
                AnalyticsTracker.getInstance().post(new ScrollBarFragment.ScrollState(timestamp, true));
            }

            @Override
            public void onScrollProgress(float progress) {
                // While the search bar is hidden, the top padding animation is left untouched.
                // Otherwise its fraction runs opposite to progress: progress 0.25 sets 0.75, and
                // progress 1 sets 0.
                if (searchBarFragment.hidden.get()) {
                    return;
                }
                ((Animation) binding.childSource.get(R.id.a_tl_top_padding_scroll))
                        .setFraction(1f - progress);
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                scrollState = newState;

                notifyPropertyChanged(320);

                // Going idle ends a touch-driven scroll, so scrolledFlag is cleared and announced
                // as property 162. Property 320 above is announced for every state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrolledFlag = false;
                    notifyPropertyChanged(162);
                }
            }
        };
        recyclerView.addOnScrollListener(listener);

        final VisibleItemTracker visibleItemTracker = new VisibleItemTracker(recyclerView) {
            // Computed once when the tracker is built, from host and 40. It is the reference edge
            // for the row offsets in onVisibleItemsChanged.
            public int edgeOffset = androidx.activity.a0_2.q(host, 40.0F);

            @Override
            public boolean isItemVisible(int position) {
                final ItemViewModel item = adapter.getItem(position);
                if (item instanceof NotificationItem) {
                    return !((NotificationItem) item).showScore;
                }
                return false;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onVisibleItemsChanged(final List<VisibleItemTracker.VisibleItem> names) {
                // Maps each visible record to a DragState and drops records whose view is not laid
                // out or whose item is not a notification. offset is how far the view's top sits
                // above edgeOffset, clamped at zero. Example: with edgeOffset 120, a view top of
                // 50 gives 70 and a top of 200 gives 0.
                decorations = names.stream()
                        .map(record -> {
                            final int position = record.position;
                            final ItemViewModel item = adapter.getItem(position);
                            final View view = layoutManager.findViewByPosition(position);
                            if (view == null || !(item instanceof NotificationItem))
                                return null;

                            final DragState state = new DragState();
                            state.item = (NotificationItem) item;
                            state.offset = Math.max(edgeOffset - view.getTop(), 0);
                            return state;
                        })
                        .filter(input -> input != null)
                        .toArray(DragState[]::new);
                notifyPropertyChanged(295);
            }
        };
        recyclerView.addOnScrollListener(visibleItemTracker);

        recyclerView.addOnScrollListener(new ScrollStateTracker() {
            @Override
            public void onScrollPositionChanged(int newState) {
                // State 4099 registers this page as an active item on the host and dims the status
                // bar. Any other state unregisters it and clears only the low-profile bit from the
                // window's system UI flags, leaving the other bits as they were.
                if (newState == 4099) {
                    host.addActiveItem(AppListPage.this);
                    SystemBars.dimStatusBar(host);
                } else {
                    host.removeActiveItem(AppListPage.this);
                    final View decorView = BundleUtils.getActivity(host).getWindow().getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LOW_PROFILE));
                }
            }
        });

        // touch helper 2
        recyclerView.addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Marks every touch that reaches the list as user-driven. It returns false, so the
                // event is never consumed and scrolling and swiping go on as usual.
                scrolledFlag = true;
                notifyPropertyChanged(162);
                return false;
            }
        });

        ((ObservableSubscribeProxy) RxBindingSource.observe(149, host.lifecycleHelper)
                .to(bindUntil(LifecycleStep.Destroy)))
                .subscribe(new ResultConsumer(this, visibleItemTracker, 0), new ErrorConsumer(16));

        RxBindingSource.bind(adapter.observableState, null, this, 164, new androidx.biometric.o(2, this));
        RxBindingSource.bind(adapter.loadingState, null, this, 182, new androidx.activity.k_2(4, this));
    }

    /**
     * Returns true without scrolling when the first notification at or below the top visible
     * position already has this timestamp. Returns true after starting a scroll when some Timed
     * row matches. Returns false, without scrolling, when no row has that timestamp.
     */
    public final boolean scrollToItem(long timestamp) {
        // first notification item at or below the top visible position
        int position = layoutManager.findChildPosition(new ViewportEdgeViewPicker());
        ItemViewModel data;
        while (true) {
            data = adapter.getItem(position);
            if (data == null || data instanceof NotificationItem) {
                break;
            }
            position++;
        }

        long currentTimestamp = data == null ? 0L : ((NotificationItem) data).timestamp;

        if (currentTimestamp == timestamp) return true;

        // Scans every adapter position for a Timed row whose timestampMillis equals the target and
        // maps it back through adapter.items.indexOf; -1 from orElse means no match. The check
        // above compares NotificationItem.timestamp, while this scan matches any Timed row.
        final int target = IntStream.range(0, adapter.getItemCount())
                .mapToObj(adapter::getItem).filter(input -> input instanceof Timed)
                .map(input -> (Timed) input).filter(input -> input.timestampMillis() == timestamp)
                .map(ItemViewModel.class::cast)
                .mapToInt(adapter.items::indexOf)
                .findAny().orElse(-1);

        if (target == -1) {
            return false;
        }
        scrollHelper.scrollTo(target);
        return true;
    }

    @Override
    public final void onStart() {

        final ManagedComponent muteStatusPanel = findComponent(MuteStatusPanel.class).get();
        final SearchViewModel searchBarFragment = findComponent(SearchViewModel.class).get();
        final NotificationFilterViewModel dayFilterVM = findComponent(NotificationFilterViewModel.class).get();
        final ScrollBarFragment scrollBarFragment = findComponent(ScrollBarFragment.class).get();

        // Ten slots, one per change source. The merge below subscribes to all of them at once.
        final ObservableSource[] sources = new ObservableSource[10];
        // Emits once immediately, so the consumer runs once after each start even if no other
        // source changes.
        sources[0] = Observable.just(0);

        // Store changes pass a 1 second debounce, then the search-bar predicate, then a further
        // 500 ms debounce. A burst of updates therefore collapses into one event about 1.5 s after
        // the last update.
        final Observable liveChanges = NotificationStore2.INSTANCE.live.source.hide()
                .debounce(1L, TimeUnit.SECONDS);
        final Observable panelChanges = liveChanges.filter(new androidx.biometric.j_2(16, searchBarFragment));
        sources[1] = panelChanges.debounce(500L, TimeUnit.MILLISECONDS);

        // Changes of property id 361 on the mute panel, merged with changes of the search text.
        final Observable searchChanges = muteStatusPanel.observeIds(361)
                .cast(Object.class)
                .mergeWith(RxBindingSource.observe(searchBarFragment.textSource));
        final Observable filterSources = Observable.fromArray(new ObservableSource[]{
                androidx.activity.z_2.S(dayFilterVM.selectedUids),
                androidx.activity.z_2.S(dayFilterVM.selectedRules),
                androidx.activity.z_2.R(dayFilterVM.dismissReasonGroup.selection),
                androidx.activity.z_2.R(dayFilterVM.typeGroup.selection)
        });
        // The four filter selections are merged with up to 4 concurrent subscriptions, and the AI
        // type selection is then merged in.
        final Observable filterChanges = filterSources
                .flatMap((io.reactivex.rxjava3.functions.Function) Functions.identity(), false, 4, Flowable.bufferSize())
                .mergeWith(androidx.activity.z_2.R(dayFilterVM.aiTypeGroup.selection));
        // Every search or filter change runs the TargetedConsumer side action before it reaches
        // the merged stream.
        sources[2] = searchChanges.mergeWith(filterChanges).doOnNext(new TargetedConsumer(9, this)
                );

        sources[3] = RxBindingSource.observe(headerSlot);
        sources[4] = RxBindingSource.observe(footerSlot);
        sources[5] = RxBindingSource.observe(fabSlot);
        // Changes of this component's own property ids 194 and 363.
        sources[6] = observeIds(194, 363);
        sources[7] = AllowedApps.INSTANCE.subject.hide();
        sources[8] = RxBindingSource.observe(159, scrollBarFragment);
        sources[9] = LOG_BUS.hide();

        // All ten sources are merged with concurrency 10, so none waits for another to complete.
        // The 60 ms debounce turns changes that arrive within 60 ms of each other into one
        // consumer call on the main thread. The subscription ends at Stop, so each onStart builds
        // it again.
        final Observable merged = Observable.fromArray(sources)
                .flatMap((io.reactivex.rxjava3.functions.Function) Functions.identity(), false, 10, Flowable.bufferSize())
                .debounce(60L, TimeUnit.MILLISECONDS);
        ((ObservableSubscribeProxy) merged.doOnNext(new StaticConsumer(20))
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindUntil(LifecycleStep.Stop)))
                .subscribe(new ActionConsumer(12, this), new ErrorConsumer(17));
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
    public final void setVolume(float scale) {
        androidx.activity.b_2.c(this, scale);
    }

    @Override
    public final void onResume2() {
        androidx.activity.b_2.b(this);
    }

    @Override
    public final Animation[] getChildren() {
        return new Animation[0];
    }

    @Override
    public final int getItemCount(int totalItemCount) {
        // Returns the given count plus 100; for 5 it returns 105.
        return totalItemCount + 100;
    }

    /**
     * One entry per visible notification row: the item and its offset from the edge computed in
     * onVisibleItemsChanged, which is never negative.
     */
    public static final class DragState {
        public float offset;
        public NotificationItem item;
    }

    public static final class EmptyItem {
    }
}
