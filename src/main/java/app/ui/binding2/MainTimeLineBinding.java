/*
 * Binds a swipe-to-refresh list screen to a list page, a search panel, a mute-status panel, a
 * scroll-bar fragment and an animation helper. Each setter and each observed field records a bit
 * in dirtyFlags. executeBindings takes and clears those bits, recomputes only the values whose
 * masks meet them, and pushes the results into the recycler view, swipe layout, empty view, retry
 * button and three included child bindings. The swipe layout writes its refreshing state back into
 * the panel through refreshListener. Both the retry button and a swipe gesture end in the panel's
 * startMuteTimer, and child bindings are refreshed last, after this binding has handed them their
 * variables.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirotra.np.R;

import java.util.stream.IntStream;

import animation.AnimationHelper;
import adapters.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ScrollAnimateBinder;
import app.binding2.SwipeRefreshBindings;
import app.binding2.ViewBindings;
import app.binding2.ViewFadeAnimator;
import app.listeners.RefreshListeners;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.model.indicator.ScaleAnimator;
import app.settings.AppListPage;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.NotificationFilterViewModel;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.ui.callback.ClickDispatcher;
import animation2.Animation;

/**
 * Implements ClickCallback so the ClickDispatcher built in the constructor can route retry-button
 * clicks back into onItemClick.
 */
public final class MainTimeLineBinding extends RefreshListBinding implements ClickDispatcher.ClickCallback {
    /**
     * Created lazily on the first rebind that has a non-null mute-status panel, then reused and
     * repointed at whichever panel is current.
     */
    public RefreshCallback refreshCallback;
    // Writes the swipe layout's refreshing state back into the panel.
    public InverseBindingListener refreshListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Read first so the stored value reflects the gesture that fired the listener.
            boolean refreshing = MainTimeLineBinding.this.swipeRefresh.isRefreshing();
            {
                // The panel and its busy field can both be absent; in that case the state is
                // dropped rather than stored.
                MuteStatusPanel panel = MainTimeLineBinding.this.muteStatusPanel;
                boolean hasPanel = (panel != null);
                if (hasPanel) {
                    ObservableBoolean refreshingState = panel.busy;
                    boolean hasState = (refreshingState != null);
                    if (hasState) {
                        // Setting busy reaches onChangeRefreshing through slot 9, so a rebind
                        // follows and setRefreshing pushes the same value back to the layout.
                        refreshingState.set(refreshing);
                    }
                }
            }
        }
    };
    /**
     * Describes which binding slots hold included layouts; filled once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views reached by id rather than by binding tag, mapped to their slots in the bindings array.
     */
    public static final SparseIntArray VIEW_IDS;
    // One bit per observed field and variable that needs rebinding
    public long dirtyFlags = -1L;
    /**
     * Included scroll-bar layout from slot 9; executeBindings hands it the helper, page, fragment,
     * panel and search panel.
     */
    public final MainContentBinding scrollBarBinding;
    public final RelativeLayout emptyView;
    public final TextView emptyText;
    public final ImageView retryButton;
    /**
     * Both pins come from the same included layout; this one receives secondDragState, while
     * bottomPinBinding receives firstDragState.
     */
    public final RuleEffectBinding topPinBinding;
    public final RuleEffectBinding bottomPinBinding;
    /**
     * Source id 1 is the only one issued here, so onItemClick does not need to inspect it.
     */
    public final ClickDispatcher clickListener;

    static {
        // Twelve slots, matching the count passed to mapBindings. Slot 1 holds the scroll-bar
        // include at 9; slot 5, the pin container, holds the same pin layout twice, at 7 and 8.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(1, new String[]{"include_main_time_line_scroll_bar"}, new int[]{9}, new int[]{R.layout.include_main_time_line_scroll_bar});
        INCLUDES.setIncludes(5, new String[]{"include_main_time_line_pin", "include_main_time_line_pin"}, new int[]{7, 8}, new int[]{R.layout.include_main_time_line_pin, R.layout.include_main_time_line_pin});
        // Slots 10 and 11 are found by view id; slot 11 is handed to the superclass as an
        // ImageView, while slot 10 is not kept.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.empty_icon_monochromatic, 10);
        VIEW_IDS.put(R.id.rv_fade, 11);
    }

    public MainTimeLineBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a twelve-slot array from the view tree, and the private constructor
        // then casts each slot by its position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    private MainTimeLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root swipe layout, 6 the recycler view and 5 the pin container, all held
        // by the superclass.
        super(bindingComponent, root, (RecyclerView) bindings[6] ,(FrameLayout) bindings[5] ,(ImageView) bindings[11] ,(SwipeRefreshLayout) bindings[0]);
        ((FrameLayout) bindings[1]).setTag(null);
        this.scrollBarBinding = (MainContentBinding) bindings[9];
        if (this.scrollBarBinding != null) {
            this.scrollBarBinding.k = this;
        }
        this.emptyView = (RelativeLayout) bindings[2];
        this.emptyView.setTag(null);
        this.emptyText = (TextView) bindings[3];
        this.emptyText.setTag(null);
        this.retryButton = (ImageView) bindings[4];
        this.retryButton.setTag(null);
        this.topPinBinding = (RuleEffectBinding) bindings[7];
        if (this.topPinBinding != null) {
            this.topPinBinding.k = this;
        }
        this.bottomPinBinding = (RuleEffectBinding) bindings[8];
        if (this.bottomPinBinding != null) {
            this.bottomPinBinding.k = this;
        }
        this.recyclerView.setTag(null);
        this.pinContainer.setTag(null);
        this.swipeRefresh.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickDispatcher(this, 1);
        // Marks everything dirty so the first executeBindings runs the one-time setup and computes
        // every value.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing them: only 0x1000000 is stored, and every mask in
     * executeBindings includes that bit, so each branch runs. The child bindings are invalidated
     * as well before a rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1000000L;
        }
        this.topPinBinding.invalidateAll();
        this.bottomPinBinding.invalidateAll();
        this.scrollBarBinding.invalidateAll();
        requestRebind();
    }
    /**
     * Reports pending work while this binding has any dirty bit or any of its three children still
     * has pending bindings. The lock is released before the children are asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.topPinBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bottomPinBinding.hasPendingBindings()) {
            return true;
        }
        if (this.scrollBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Dispatches a field change by the slot the observable was registered under with
     * updateRegistration; the numbers match the slots used in executeBindings and the setters.
     * Returning true means a dirty bit was set and a rebind is due, and unknown slots return
     * false.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
        case 0 :
            return onChangeScrollBarFragment((ScrollBarFragment) obj, fieldId);
        case 1 :
            return onChangeRefreshEnabled((ObservableBoolean) obj, fieldId);
        case 2 :
            return onChangeInsets((InsetsSnapshot) obj, fieldId);
        case 3 :
            return onChangeAnimations((LazyBindingCache) obj, fieldId);
        case 4 :
            return onChangeSearching((ObservableBoolean) obj, fieldId);
        case 5 :
            return onChangeScrollOffset((ObservableFloat) obj, fieldId);
        case 6 :
            return onChangeAppListPage((AppListPage) obj, fieldId);
        case 7 :
            return onChangeNotificationFilterViewModel((NotificationFilterViewModel) obj, fieldId);
        case 8 :
            return onChangeSearchEntryPanel((SearchViewModel) obj, fieldId);
        case 9 :
            return onChangeRefreshing((ObservableBoolean) obj, fieldId);
        case 10 :
            return onChangeNavigationScreen((NavigationScreen) obj, fieldId);
        case 11 :
            return onChangeItemCount((ObservableInt) obj, fieldId);
        case 12 :
            return onChangeScales((LazyBindingCache) obj, fieldId);
        case 13 :
            return onChangeAnimationHelper((AnimationHelper) obj, fieldId);
        case 14 :
            return onChangeExpanded((ObservableBoolean) obj, fieldId);
        case 15 :
            return onChangeMuteStatusPanel((MuteStatusPanel) obj, fieldId);
        }
        return false;
    }

    /**
     * Each handler treats field id 0 as a change of the whole object and sets its slot's bit. Any
     * property id it does not list returns false without marking anything.
     */
    private  boolean onChangeScrollBarFragment(ScrollBarFragment value, int id) {
        if (id == 0) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private  boolean onChangeRefreshEnabled(ObservableBoolean value, int id) {
        if (id == 0) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Besides the whole-object bit, four property ids of the snapshot get their own bits so one
     * side can be rebound alone: 0x10000 feeds top padding and refresh distance, 0x20000 bottom
     * padding, 0x40000 start padding and 0x80000 end padding.
     */
    private  boolean onChangeInsets(InsetsSnapshot value, int id) {
        if (id == 0) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (id == 389) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (id == 41) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (id == 352) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (id == 105) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private  boolean onChangeAnimations(LazyBindingCache value, int id) {
        if (id == 0) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private  boolean onChangeSearching(ObservableBoolean value, int id) {
        if (id == 0) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private  boolean onChangeScrollOffset(ObservableFloat value, int id) {
        if (id == 0) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Page property ids map to separate bits: 0x800, shared with the item-count slot, drives the
     * item count, 0x200000 the retry button, 0x100000 the empty view and 0x400000 the pin drag
     * states.
     */
    private  boolean onChangeAppListPage(AppListPage value, int id) {
        if (id == 0) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (id == 164) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (id == 121) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (id == 182) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (id == 295) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private  boolean onChangeNotificationFilterViewModel(NotificationFilterViewModel value, int id) {
        if (id == 0) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private  boolean onChangeSearchEntryPanel(SearchViewModel value, int id) {
        if (id == 0) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private  boolean onChangeRefreshing(ObservableBoolean value, int id) {
        if (id == 0) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private  boolean onChangeNavigationScreen(NavigationScreen value, int id) {
        if (id == 0) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shares bit 0x800 with one of the page's property ids, so either change recomputes fewItems.
     */
    private  boolean onChangeItemCount(ObservableInt value, int id) {
        if (id == 0) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private  boolean onChangeScales(LazyBindingCache value, int id) {
        if (id == 0) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Three helper property ids reuse the bits of the insets and cache slots (0x4, 0x8, 0x1000),
     * so replacing those members reruns the same branches as a change inside them. 0x800000
     * reaches the drawer translation and the cache lookups.
     */
    private  boolean onChangeAnimationHelper(AnimationHelper value, int id) {
        if (id == 0) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (id == 149) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (id == 21) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (id == 344) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (id == 351) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private  boolean onChangeExpanded(ObservableBoolean value, int id) {
        if (id == 0) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private  boolean onChangeMuteStatusPanel(MuteStatusPanel value, int id) {
        if (id == 0) {
            synchronized(MainTimeLineBinding.this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes arriving during the pass set fresh
     * bits for the next one. Bits above 0x1000000 are added only to the local copy to record which
     * way a condition went, and later steps test them to decide which values to read.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScrollBarFragment scrollBarFragment = this.scrollBarFragment;
        AppListPage appListPage = this.appListPage;
        SearchViewModel searchEntryPanel = this.searchEntryPanel;
        AnimationHelper animationHelper = this.animationHelper;
        MuteStatusPanel muteStatusPanel = this.muteStatusPanel;
        boolean fewItems = false;
        AppListPage.DragState firstDragState = null;
        AppListPage.DragState secondDragState = null;
        // Page section: works out whether the list has at most one item and which drag states the
        // pins show.
        if (((dirtyFlags & 0x1700840L) != 0)) {
            if (((dirtyFlags & 0x1300840L) != 0)) {
                // Going through the page each pass re-registers slot 11 on its current scrollFlag,
                // so swapping the page moves the observer.
                ObservableInt itemCount = appListPage != null ? appListPage.scrollFlag : null;
                updateRegistration(11, itemCount);
                // A missing page or counter counts as zero items, so fewItems is true; counts of 0
                // or 1 give true, and 5 gives false.
                fewItems = (itemCount != null ? itemCount.get() : 0) <= 1;
                // 0x40000000 records a true fewItems for the empty-view branch, and 0x100000000
                // does the same for the retry branch.
                if (((dirtyFlags & 0x1100840L) != 0)) {
                    if (fewItems) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if (((dirtyFlags & 0x1200840L) != 0)) {
                    if (fewItems) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if (((dirtyFlags & 0x1400040L) != 0)) {
                // Without decorations both drag states stay null, and the pins get null details.
                AppListPage.DragState[] dragStates = appListPage != null ? appListPage.decorations : null;
                if (dragStates != null) {
                    firstDragState = (AppListPage.DragState) ViewDataBinding.y0(0, dragStates);
                    secondDragState = (AppListPage.DragState) ViewDataBinding.y0(1, dragStates);
                }
            }
        }
        boolean notSearching = false;
        int extraPadding = 0;
        String emptyHint = null;
        // Search section: decides whether the hint text and swipe-to-refresh apply, and how much
        // extra bottom padding the expanded bar adds.
        if (((dirtyFlags & 0x102e136L) != 0)) {
            if (((dirtyFlags & 0x1008112L) != 0)) {
                ObservableBoolean searching = searchEntryPanel != null ? searchEntryPanel.editing : null;
                updateRegistration(4, searching);
                // A missing panel or flag counts as not searching.
                boolean isSearching = searching != null ? searching.get() : false;
                if (((dirtyFlags & 0x1000110L) != 0)) {
                    if (isSearching) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                notSearching = !isSearching;
                if (((dirtyFlags & 0x1008112L) != 0)) {
                    // 0x4000000, meaning not searching, is what later allows the panel's visible
                    // flag to be read.
                    if (notSearching) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // While searching the hint stays null, so the empty text is cleared.
                if (((dirtyFlags & 0x1000110L) != 0) && !isSearching) {
                    emptyHint = emptyText.getResources().getString(R.string.hint_empty_main_list);
                }
            }
            long expandedMask = dirtyFlags & 0x1026124L;
            if (expandedMask != 0) {
                // The bar-visible observable is fetched again each pass and registered in slot 14.
                ObservableBoolean expanded = searchEntryPanel != null ? searchEntryPanel.getBarVisible() : null;
                updateRegistration(14, expanded);
                boolean isExpanded = expanded != null ? expanded.get() : false;
                if (expandedMask != 0) {
                    if (isExpanded) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // 88 here is in dp; dpToPx converts it below.
                extraPadding = isExpanded ? 88 : 0;
            }
        }
        float insetTop = 0f;
        int refreshDistance = 0;
        float drawerTranslationY = 0f;
        float scrollTranslationX = 0f;
        float paddingBottom = 0f;
        boolean drawerVisible = false;
        float drawerAlpha = 0f;
        Animation bottomBarAnimation = null;
        ScaleAnimator bottomBarScale = null;
        float insetRight = 0f;
        float insetLeft = 0f;
        float drawerScale = 0f;
        // Helper section: reads insets, cached animations and scales, and derives padding, drawer
        // effects and the refresh distance.
        if (((dirtyFlags & 0x18f712cL) != 0)) {
            // Kept local because only paddingBottom uses it.
            float insetBottom = 0f;
            if (((dirtyFlags & 0x10f6124L) != 0)) {
                InsetsSnapshot insets = animationHelper != null ? animationHelper.insets : null;
                updateRegistration(2, insets);
                // Each side is read only when its own bit or a wider change is pending; a missing
                // snapshot leaves that side at 0.
                if (((dirtyFlags & 0x1082004L) != 0) && insets != null) {
                    insetRight = insets.mirroredRight;
                }
                if (((dirtyFlags & 0x1026124L) != 0) && insets != null) {
                    insetBottom = insets.bottom;
                }
                if (((dirtyFlags & 0x1042004L) != 0) && insets != null) {
                    insetLeft = insets.mirroredLeft;
                }
                if (((dirtyFlags & 0x1012004L) != 0) && insets != null) {
                    insetTop = insets.top;
                }
            }
            Animation drawerOpen = null;
            Animation scrollOpen = null;
            if (((dirtyFlags & 0x1803008L) != 0)) {
                LazyBindingCache animations = animationHelper != null ? animationHelper.childSource : null;
                M0(3, animations);
                if (((dirtyFlags & 0x1802008L) != 0)) {
                    // Held outside the next branches because drawerTranslationY needs it as well.
                    drawerOpen = animations != null ? ((Animation) animations.get(R.id.a_drawer_open)) : null;
                    if (((dirtyFlags & 0x1002008L) != 0)) {
                        float drawerProgress = 0f;
                        // With no drawer animation, alpha, progress and scale stay 0, so
                        // drawerVisible comes out true.
                        if (drawerOpen != null) {
                            drawerAlpha = drawerOpen.blendToOne(0.7);
                            drawerProgress = drawerOpen.getFraction();
                            drawerScale = drawerOpen.blendIntFloat(1, 0.94F);
                        }
                        // The layout is hidden only at a fraction of exactly 1; any partial value
                        // keeps it visible.
                        drawerVisible = drawerProgress != 1.0F;
                    }
                }
                if (((dirtyFlags & 0x1003008L) != 0) && animations != null) {
                    bottomBarAnimation = (Animation) animations.get(R.id.a_bottom_bar_hide);
                }
                if (((dirtyFlags & 0x1002008L) != 0) && animations != null) {
                    scrollOpen = (Animation) animations.get(R.id.a_tl_scroll_open);
                }
            }
            if (((dirtyFlags & 0x1026124L) != 0)) {
                float barHeight;
                ObservableFloat scrollOffset;
                float expandedHeight;
                if (animationHelper != null) {
                    // barHeight is a fixed 88 dp; expandedHeight adds another 88 dp only while the
                    // search bar is expanded.
                    barHeight = animationHelper.dpToPx(88.0F);
                    // The observable float for the pin container is registered in slot 5, so its
                    // changes set 0x20 and rerun this sum.
                    scrollOffset = AnimationHelper.drawObserver(this.pinContainer);
                    expandedHeight = animationHelper.dpToPx(extraPadding);
                } else {
                    scrollOffset = null;
                    expandedHeight = 0f;
                    barHeight = 0f;
                }
                updateRegistration(5, scrollOffset);
                // Example: a bottom inset of 48, barHeight 264, a scroll offset of 30 and a
                // collapsed bar give 48 + 264 + 30 + 0 = 342 px.
                paddingBottom = insetBottom + barHeight + (scrollOffset != null ? scrollOffset.get() : 0f) + expandedHeight;
            }
            if (((dirtyFlags & 0x1802008L) != 0)) {
                float[] offsets = animationHelper != null ? animationHelper.points : null;
                // getFromArray yields 0 for a missing array or index, so the offset is 0. A
                // points[1] of 900 gives an end value of -100.
                float offsetY = -(offsets != null ? ViewDataBinding.getFromArray(offsets, 1) : 0f) / 9.0F;
                drawerTranslationY = drawerOpen != null ? drawerOpen.blendIntFloat(0, offsetY) : 0f;
            }
            if (((dirtyFlags & 0x1002008L) != 0)) {
                float scrollShift = -(animationHelper != null ? animationHelper.dpToPx(40.0F) : 0f);
                // The pin container moves left by up to 40 dp as scrollOpen advances; without that
                // animation it stays at 0.
                scrollTranslationX = scrollOpen != null ? scrollOpen.blendIntFloat(0, scrollShift) : 0f;
            }
            // The pull needed to trigger a refresh clears the top inset. An insetTop of 72 and a
            // 56 dp conversion of 168 give 240, truncated to int.
            refreshDistance = ((dirtyFlags & 0x1012004L) != 0) ? (int) (insetTop + (animationHelper != null ? animationHelper.dpToPx(56.0F) : 0f)) : 0;
            if (((dirtyFlags & 0x1003008L) != 0)) {
                LazyBindingCache scales = animationHelper != null ? animationHelper.pageMapper : null;
                M0(12, scales);
                // Taken from a second cache under its own id and passed with bottomBarAnimation to
                // bindScrollAnimate.
                bottomBarScale = scales != null ? ((ScaleAnimator) scales.get(R.id.s_bottom_bar_hide)) : null;
            }
        }
        // Refresh section: bit 0x200 alone re-reads busy, while a panel change (0x8000) also
        // repoints the reusable callback.
        long refreshMask = dirtyFlags & 0x1008200L;
        RefreshCallback callback = null;
        boolean refreshing = false;
        if (refreshMask != 0) {
            if (((dirtyFlags & 0x1008000L) != 0) && muteStatusPanel != null) {
                callback = this.refreshCallback;
                // One callback object is kept across panel swaps; only its model changes.
                if (callback == null) {
                    callback = new RefreshCallback();
                    this.refreshCallback = callback;
                }
                // With a null panel the local callback stays null, and the swipe listener is set
                // to null below.
                callback.setValue(muteStatusPanel);
            }
            ObservableBoolean refreshingState = muteStatusPanel != null ? muteStatusPanel.busy : null;
            updateRegistration(9, refreshingState);
            refreshing = refreshingState != null ? refreshingState.get() : false;
        }
        boolean retryVisible = false;
        // showRetry is read only when fewItems was true for the retry branch.
        if (((dirtyFlags & 0x100000000L) != 0) && (appListPage != null)) {
            retryVisible = appListPage.showRetry;
        }
        boolean notLoading = false;
        // loading is read only when fewItems was true for the empty branch; a missing page counts
        // as not loading.
        if (((dirtyFlags & 0x40000000L) != 0)) {
            boolean loading = appListPage != null ? appListPage.loading : false;
            notLoading = !loading;
        }
        boolean refreshEnabled = false;
        // The visible flag is registered in slot 1 only on passes where the user is not searching.
        if (((dirtyFlags & 0x4000000L) != 0)) {
            ObservableBoolean enabledState = muteStatusPanel != null ? muteStatusPanel.visible : null;
            updateRegistration(1, enabledState);
            refreshEnabled = enabledState != null ? enabledState.get() : false;
        }
        long enabledMask = dirtyFlags & 0x1008112L;
        // Swipe-to-refresh is enabled only when not searching and the panel's visible flag is
        // true. Searching forces false whatever visible holds.
        if (enabledMask == 0 || !notSearching) {
            refreshEnabled = false;
        }
        long emptyMask = dirtyFlags & 0x1100840L;
        boolean emptyVisible = false;
        // The empty view shows only with at most one item and no load in progress.
        if (emptyMask != 0 && fewItems) {
            emptyVisible = notLoading;
        }
        long retryMask = dirtyFlags & 0x1200840L;
        // The retry button needs both at most one item and showRetry.
        if (retryMask == 0 || !fewItems) {
            retryVisible = false;
        }
        // Children receive their new variables here; their own bindings run at the end.
        if (((dirtyFlags & 0x1002000L) != 0)) {
            this.scrollBarBinding.setPurchaseStateItem(animationHelper);
            this.topPinBinding.setRuleRow(animationHelper);
            this.bottomPinBinding.setRuleRow(animationHelper);
        }
        if (((dirtyFlags & 0x1000040L) != 0)) {
            this.scrollBarBinding.setSecondItem(appListPage);
            this.topPinBinding.setRuleEffectItem(appListPage);
            this.bottomPinBinding.setRuleEffectItem(appListPage);
        }
        if (((dirtyFlags & 0x1000001L) != 0)) {
            this.scrollBarBinding.setFirstItem(scrollBarFragment);
        }
        if (((dirtyFlags & 0x1008000L) != 0)) {
            this.scrollBarBinding.setOrderInfo(muteStatusPanel);
            ViewBindings.setSwipeRefreshListener(this.swipeRefresh, callback);
        }
        if (((dirtyFlags & 0x1000100L) != 0)) {
            this.scrollBarBinding.setThirdItemState(searchEntryPanel);
        }
        if (emptyMask != 0) {
            ViewBindings.setVisibleOrGone(this.emptyView, emptyVisible);
        }
        if (((dirtyFlags & 0x1000110L) != 0)) {
            TextViewBindingAdapter.setText(this.emptyText, emptyHint);
        }
        // Bit 0x1000000 is set only by invalidateAll, so this setup runs on the first pass and
        // after each full invalidation.
        if (((dirtyFlags & 0x1000000L) != 0)) {
            this.retryButton.setOnClickListener(this.clickListener);
            SwipeRefreshLayout refreshLayout = this.swipeRefresh;
            // Six color resources, resolved against the swipe layout, become the spinner's color
            // scheme.
            refreshLayout.setColorSchemeColors(IntStream.of(ViewDataBinding.w0(R.color.blue_500, refreshLayout), ViewDataBinding.w0(R.color.green_500, this.swipeRefresh), ViewDataBinding.w0(R.color.red_500, this.swipeRefresh), ViewDataBinding.w0(R.color.yellow_600, this.swipeRefresh), ViewDataBinding.w0(R.color.cyan_500, this.swipeRefresh), ViewDataBinding.w0(R.color.pink_500, this.swipeRefresh)).toArray());
            // Attaches the inverse listener that copies the gesture's refreshing state into the
            // panel.
            SwipeRefreshBindings.setRefreshingListener(this.swipeRefresh, this.refreshListener);
        }
        if (retryMask != 0) {
            // Changes the retry button's visibility through the fade helper instead of setting it
            // directly.
            ViewFadeAnimator.fadeVisibility(this.retryButton, retryVisible, 0L);
        }
        if (((dirtyFlags & 0x1400040L) != 0)) {
            // The pins take the drag states crosswise: the top pin gets secondDragState and the
            // bottom pin firstDragState.
            this.topPinBinding.setRuleEffectDetail(secondDragState);
            this.bottomPinBinding.setRuleEffectDetail(firstDragState);
        }
        if (((dirtyFlags & 0x1012004L) != 0)) {
            ViewBindingAdapters.setPaddingTop(this.recyclerView, insetTop);
            // Top padding and trigger distance share one mask because both come from insetTop.
            this.swipeRefresh.setDistanceToTriggerSync(refreshDistance);
        }
        if (((dirtyFlags & 0x1026124L) != 0)) {
            ViewBindingAdapters.setPaddingBottom(this.recyclerView, paddingBottom);
        }
        // Start and end padding come from the mirrored insets.
        if (((dirtyFlags & 0x1042004L) != 0)) {
            ViewBindingAdapters.setPaddingStart(this.recyclerView, insetLeft);
        }
        if (((dirtyFlags & 0x1082004L) != 0)) {
            ViewBindingAdapters.setPaddingEnd(this.recyclerView, insetRight);
        }
        if (((dirtyFlags & 0x1003008L) != 0)) {
            ScrollAnimateBinder.bindScrollAnimate(this.recyclerView, bottomBarAnimation, bottomBarScale);
        }
        if (((dirtyFlags & 0x1002008L) != 0)) {
            // setTranslationX, setAlpha and the scale setters exist from SDK 11, so older SDKs get
            // only the visibility change.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.pinContainer.setTranslationX(scrollTranslationX);
                this.swipeRefresh.setAlpha(drawerAlpha);
                this.swipeRefresh.setScaleX(drawerScale);
                this.swipeRefresh.setScaleY(drawerScale);
            }
            ViewBindings.setVisibleOrInvisible(this.swipeRefresh, drawerVisible);
        }
        // Runs whenever the search state, the panel or its visible flag changed, including the
        // forced-false cases.
        if (enabledMask != 0) {
            this.swipeRefresh.setEnabled(refreshEnabled);
        }
        if (refreshMask != 0) {
            // Uses the busy value read above, which is false when there is no panel.
            SwipeRefreshBindings.setRefreshing(this.swipeRefresh, refreshing);
        }
        if (((dirtyFlags & 0x1802008L) != 0) && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.swipeRefresh.setTranslationY(drawerTranslationY);
        }
        // Children execute after the parent has pushed their variables, so they bind against
        // current values.
        ViewDataBinding.executeBindingsOn(topPinBinding);
        ViewDataBinding.executeBindingsOn(bottomPinBinding);
        ViewDataBinding.executeBindingsOn(scrollBarBinding);
    }

    /**
     * Each known variable id goes to its setter, and unknown ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (319 == variableId) {
            setScrollBarFragment((ScrollBarFragment) variable);
            handled = true;
        } else if (387 == variableId) {
            setAppListPage((AppListPage) variable);
            handled = true;
        } else if (321 == variableId) {
            setNotificationFilterViewModel((NotificationFilterViewModel) variable);
            handled = true;
        } else if (322 == variableId) {
            setSearchEntryPanel((SearchViewModel) variable);
            handled = true;
        } else if (290 == variableId) {
            setNavigationScreen((NavigationScreen) variable);
            handled = true;
        } else if (396 == variableId) {
            setAnimationHelper((AnimationHelper) variable);
            handled = true;
        } else if (382 == variableId) {
            setMuteStatusPanel((MuteStatusPanel) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setNavigationScreen(NavigationScreen navigationScreen) {
    }

    /**
     * The setters follow one order: register the object in its slot so G0 hears its changes, store
     * it, set its dirty bit under the lock, notify the property and request a rebind.
     */
    @Override
    public final void setScrollBarFragment(ScrollBarFragment scrollBarFragment) {
        updateRegistration(0, scrollBarFragment);
        this.scrollBarFragment = scrollBarFragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(319);
        requestRebind();
    }

    @Override
    public final void setNotificationFilterViewModel(NotificationFilterViewModel notificationFilterViewModel) {
    }

    @Override
    public final void setSearchEntryPanel(SearchViewModel searchEntryPanel) {
        updateRegistration(8, searchEntryPanel);
        this.searchEntryPanel = searchEntryPanel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(322);
        requestRebind();
    }

    @Override
    public final void setMuteStatusPanel(MuteStatusPanel muteStatusPanel) {
        updateRegistration(15, muteStatusPanel);
        this.muteStatusPanel = muteStatusPanel;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(382);
        requestRebind();
    }

    @Override
    public final void setAppListPage(AppListPage appListPage) {
        updateRegistration(6, appListPage);
        this.appListPage = appListPage;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(387);
        requestRebind();
    }

    @Override
    public final void setAnimationHelper(AnimationHelper animationHelper) {
        updateRegistration(13, animationHelper);
        this.animationHelper = animationHelper;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(396);
        requestRebind();
    }

    /**
     * Only the retry button uses clickListener, so each click starts the panel's mute timer;
     * without a panel nothing happens.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        MuteStatusPanel panel = this.muteStatusPanel;
        boolean hasPanel = panel != null;
        if (hasPanel) {
            panel.startMuteTimer();
        }
    }

    // Forwards swipe-to-refresh to the bound panel.
    public static final class RefreshCallback implements RefreshListeners {
        /**
         * Assigned by setValue before executeBindings installs the callback on the swipe layout.
         */
        public MuteStatusPanel model;

        @Override
        public final void onRefresh() {
            // executeBindings installs this callback only after setValue has been called with a
            // non-null panel.
            this.model.startMuteTimer();
        }

        /**
         * Returns this so the call can be chained.
         */
        public final RefreshCallback setValue(MuteStatusPanel value) {
            this.model = value;
            return this;
        }
    }
}
