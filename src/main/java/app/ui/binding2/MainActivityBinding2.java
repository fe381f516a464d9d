/*
 * Binds the main screen's drawer layout and its five included layouts (action bar, lock and three
 * tab items) to the page objects and the AnimationHelper held by DrawerBinding. Every observed
 * object is registered under a local slot number, and a change to it is routed through G0 to an
 * onChange method that sets one bit in dirtyFlags. executeBindings takes and clears those bits,
 * recomputes only the values whose masks overlap them, writes the results to the views, and then
 * flushes the included bindings. Bit 0x1000000 belongs to every mask, so a full invalidation
 * reruns every block, including the one-time click, pager and tint setup.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import autodispose2.android.ViewScopeProvider;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import com.mirotra.np.R;

import java.util.concurrent.TimeUnit;

import app.preference.binding.TabBarBinding;
import app.ui.callback.ClickDispatcher;
import align.TabStyle;
import app.settings.IgnoredAppsFragment;
import app.settings.MainTabsFragment;
import app.settings.MenuClickHandler;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.ProStatusFragment;
import app.settings.ProgressPage;
import app.settings.PurchaseFragment;
import app.settings.RuleFilterFragment;
import app.settings.SearchViewModel;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import item.CardItem;
import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import animation2.InterpolatorType;
import app.state.ChannelUtils;
import app.binding2.TapPromptConsumer;
import app.binding2.ViewBindings;
import app.binding2.ViewBlur;
import app.picker.ErrorLoggingConsumer;
import app.color.support.ColorUtils;
import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.core.Observable;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.AutoDispose;
import app.lifecycle.ScopeHolder;

public final class MainActivityBinding2 extends PagerBinding2 implements ClickDispatcher.ClickCallback {

    /** The bound pages under the names this binding reads them by. */
    public PurchaseFragment purchase;

    public SearchViewModel searchPanel;

    public NavigationScreen navigation;

    public RuleFilterFragment ruleFilter;

    public AnimationHelper animationHelper;

    /** setPageState and setPageTools keep their values here; the base has no field for them. */
    public MainTabsFragment mainTabs;

    public ProStatusFragment proStatus;

    /**
     * Describes 13 binding slots: slot 0 is the root, slots 1 to 3 are the frames hosting tab
     * items, and slots 6 to 10 hold the included bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps views that have plain ids but no binding expressions to their fixed slots, 11 and 12,
     * in the array filled by mapBindings.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Routes lock-view taps back to this binding as callback id 1.
     */
    public final ClickDispatcher clickListener;
    public final RelativeLayout root;
    public final IncludeMainDrawerActionBarBinding drawerActionBar;
    public final ActionRowBinding2 drawerLock;
    public final TabBarBinding tabHome;
    public final TabBarBinding tabSearch;
    public final TabBarBinding tabProfile;
    public final View drawerContent;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-rebind bit 0x1000000, which every mask in executeBindings contains.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        // The root (slot 0) includes the action bar and lock layouts, which land in slots 9 and
        // 10.
        INCLUDES.setIncludes(0, new String[]{"include_main_drawer_action_bar", "include_main_drawer_lock"}, new int[]{9, 10},
                new int[]{R.layout.include_main_drawer_action_bar, R.layout.include_main_drawer_lock});
        // Each of the three frames includes the same tab layout, so slots 6, 7 and 8 all hold
        // TabBarBinding instances with separate state.
        INCLUDES.setIncludes(1, new String[]{"_tab_item"}, new int[]{6}, new int[]{R.layout._tab_item});
        INCLUDES.setIncludes(2, new String[]{"_tab_item"}, new int[]{7}, new int[]{R.layout._tab_item});
        INCLUDES.setIncludes(3, new String[]{"_tab_item"}, new int[]{8}, new int[]{R.layout._tab_item});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.bottom_bar, 11);
        VIEWS_WITH_IDS.put(R.id.space1, 12);
    }

    public MainActivityBinding2(DataBindingComponent component, View view) {
        // mapBindings walks the inflated tree once and fills a 13-entry array, by slot, with the
        // views and the included bindings the private constructor reads.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private MainActivityBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The super constructor receives the views in slots 12, 1, 2, 3 and 5.
        super(component, view, (Space) bindings[12], (FrameLayout) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[3],
                (ViewPager) bindings[5]);
        LinearLayout bottomBar = (LinearLayout) bindings[11];
        root = (RelativeLayout) bindings[0];
        // mapBindings locates views through their tags; clearing them here and below leaves the
        // tags free for other code.
        root.setTag(null);
        drawerActionBar = (IncludeMainDrawerActionBarBinding) bindings[9];
        if (drawerActionBar != null) {
            // Linking each included binding back to this one lets its rebind requests go through
            // the containing binding.
            drawerActionBar.k = this;
        }
        drawerLock = (ActionRowBinding2) bindings[10];
        if (drawerLock != null) {
            drawerLock.k = this;
        }
        tabHome = (TabBarBinding) bindings[6];
        if (tabHome != null) {
            tabHome.k = this;
        }
        tabSearch = (TabBarBinding) bindings[7];
        if (tabSearch != null) {
            tabSearch.k = this;
        }
        tabProfile = (TabBarBinding) bindings[8];
        if (tabProfile != null) {
            tabProfile.k = this;
        }
        drawerContent = (View) bindings[4];
        drawerContent.setTag(null);
        frameTop.setTag(null);
        frameMiddle.setTag(null);
        frameBottom.setTag(null);
        pager.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets the data binding
        // library find this instance again from the view.
        view.setTag(R.id.dataBinding, this);
        clickListener = new ClickDispatcher(this, 1);
        // Must run last: it marks everything dirty and schedules the first executeBindings once
        // all fields above are assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Copies of the DrawerBinding fields, so one pass works from a single set of objects even
        // if a setter replaces one meanwhile.
        PurchaseFragment theme = purchase;
        SearchViewModel settings = searchPanel;
        MainTabsFragment state = mainTabs;
        ProStatusFragment tools = proStatus;
        NavigationScreen header = navigation;
        RuleFilterFragment detail = ruleFilter;
        AnimationHelper helper = animationHelper;


        MenuClickHandler dismissListener = null;
        // Bit 0x1 is set by setPageTheme and by a whole-object change of the purchase object.
        if ((flags & 0x1000001) != 0 && theme != null) {
            dismissListener = theme.dismissListener;
        }


        boolean barVisible = false;
        // Registering slot 15 again on every pass moves the listener to whatever observable
        // searchPanel holds now; with a null panel the slot is unregistered and the bar is treated
        // as hidden.
        if ((flags & 0x1008040) != 0) {
            ObservableBoolean barVisibleObs = null;
            if (settings != null) {
                barVisibleObs = settings.barVisible;
            }
            updateRegistration(15, barVisibleObs);
            if (barVisibleObs != null) {
                barVisible = barVisibleObs.b;
            }
        }


        CardItem rulesChar = null;
        int rulesCharBlend0 = 0;
        int rulesCharBlend1 = 0;
        CardItem analyticsChar = null;
        CardItem settingsChar = null;
        // The outer mask is the union of the four inner masks, so a single test skips all tab work
        // when no tab-related bit is set.
        if ((flags & 0x126110c) != 0) {

            if ((flags & 0x1000104) != 0) {
                if (state != null) {
                    rulesChar = state.rulesTab;
                }
                updateRegistration(2, rulesChar);
            }
            if ((flags & 0x1240108) != 0) {
                if (state != null) {
                    rulesCharBlend0 = state.scrollPosition;
                }
                // Two adjacent positions are kept: scrollPosition and the one after it, both used
                // below as ids for the scroll animation; with scrollPosition 3 they are 3 and 4.
                rulesCharBlend1 = rulesCharBlend0 + 1;
            }
            if ((flags & 0x1001100) != 0) {
                if (state != null) {
                    analyticsChar = state.analyticsTab;
                }
                updateRegistration(12, analyticsChar);
            }
            if ((flags & 0x1020100) != 0) {
                if (state != null) {
                    settingsChar = state.settingsTab;
                }
                updateRegistration(17, settingsChar);
            }
        }

        boolean sameDevice = false;
        // Recomputed on a proStatus change (0x400), on its property 353 (0x400000), on an
        // AnimationHelper change (0x40000) or on a full rebind.
        if ((flags & 0x1440400) != 0) {

            int isPro = 0;
            if (tools != null) {
                isPro = tools.licenseState;
            }
            // Only licenseState values 2 and 4 set the flag; a null proStatus leaves it false,
            // which hides the lock view and, through ViewBlur, the blur state.
            if (tools != null && (isPro == 2 || isPro == 4)) {
                sameDevice = true;
            }
        }

        int identifier = 0;
        TabStyle leftStyle = null;
        TabStyle rightStyle = null;
        if ((flags & 0x1800800) != 0) {

            if (header != null) {
                identifier = header.selectedMenu;
            }
            // The tab layout depends only on whether the navigation's selected menu equals
            // menu_timeline; any other id, including 0 when navigation is null, gives the
            // Left/Center styles.
            boolean isTimeline = identifier == R.id.menu_timeline;
            if ((flags & 0x1800800) != 0) {
                if (isTimeline) {
                    // These bits are ORed only into the local copy; dirtyFlags itself is not
                    // changed.
                    flags |= 0x4000000;
                    flags |= 0x10000000;
                } else {
                    flags |= 0x2000000;
                    flags |= 0x8000000;
                }
            }

            // On the timeline the first two tabs collapse
            if (isTimeline) {
                leftStyle = TabStyle.Collapse;
            } else {
                leftStyle = TabStyle.Left;
            }
            if (isTimeline) {
                rightStyle = TabStyle.Collapse;
            } else {
                rightStyle = TabStyle.Center;
            }
        }

        boolean searching = false;
        float darkenBackground = 0.0f;
        float alpha = 0.0f;
        float frameDetailTranslationX = 0.0f;
        float alpha2 = 0.0f;
        int topInt = 0;
        float channelList = 0.0f;
        float channelListFraction = 0.0f;
        float framePageTranslationX = 0.0f;
        float frameBottomTranslationX = 0.0f;
        float lock = 0.0f;
        float channelListAlpha = 0.0f;
        float blurRadius = 0.0f;
        // Union of every animation-related mask below; the inner masks are nested so that each
        // value, such as openAnim, channelList or channelListFraction2, is computed before any
        // block that reads it.
        if ((flags & 0x175272a) != 0) {

            if ((flags & 0x114000a) != 0) {
                InsetsSnapshot insets = null;
                float dp = 0.0f;
                if (helper != null) {
                    insets = helper.insets;
                    // With a null helper both the inset and dp stay 0, so channelList becomes 0.
                    dp = helper.dpToPx(8.0f);
                }
                updateRegistration(1, insets);
                float bottom = insets != null ? insets.bottom : 0.0f;
                // Pager offset base: eight dp plus the bottom inset; if dpToPx(8) returns 16 and
                // insets.bottom is 48, channelList is 64.
                channelList = dp + bottom;
            }

            Animation openAnim = null;
            Interpolation channelListFraction2 = null;
            // Slot 3 is registered whenever any consumer of the animation cache may run, so a
            // change inside the cache (0x8) reaches every block below.
            if ((flags & 0x135232a) != 0) {
                LazyBindingCache anim = null;
                if (helper != null) {
                    anim = helper.childSource;
                }
                updateRegistration(3, anim);

                if ((flags & 0x115222a) != 0) {
                    if (anim != null) {
                        // The drawer-open animation drives the background darkening, the frame
                        // slides and the pager offset below.
                        openAnim = (Animation) anim.get(R.id.a_drawer_open);
                    }

                    if ((flags & 0x1040008) != 0) {

                        float fraction = 0.0f;
                        if (openAnim != null) {
                            fraction = openAnim.getFraction();
                            darkenBackground = openAnim.blendInts(0, 1);
                        }

                        // Exact float comparison: drawerContent becomes visible only when the
                        // fraction is exactly 1.0; a value such as 0.999 still leaves it gone.
                        searching = fraction == 1.0f;
                    }

                    if ((flags & 0x114000a) != 0) {

                        if (openAnim != null) {
                            // Feeds the pager's translationY, combining channelList with 0 through
                            // openAnim.
                            channelListFraction = openAnim.blendFloatInt(channelList, 0);
                        }
                    }

                    if ((flags & 0x1050208) != 0) {
                        if (openAnim != null) {
                            // Only computed when the frameMiddle translation will also be written,
                            // because that block is its sole reader.
                            channelListFraction2 = openAnim.withInterpolator(InterpolatorType.Decelerate);
                        }
                    }
                }

                // Runs when the scroll position (0x100, 0x200000), the animation cache or the
                // helper changes.
                if ((flags & 0x1240108) != 0) {
                    Animation drawerSelectAnim = null;
                    Animation drawerRvScrollAnim = null;

                    if (anim != null) {
                        drawerSelectAnim = (Animation) anim.get(R.id.a_drawer_select);
                        drawerRvScrollAnim = (Animation) anim.get(R.id.a_drawer_rv_scroll);
                    }

                    Interpolation drawerTouchAnim = null;
                    if (drawerSelectAnim != null) {
                        // The selection animation is looked up by the current position, while the
                        // scroll animation is looked up by both the current and the next position.
                        drawerTouchAnim = drawerSelectAnim.withId(rulesCharBlend0);
                    }

                    Interpolation drawerContentAnim = null;
                    Interpolation currentScrollAnim = null;
                    if (drawerRvScrollAnim != null) {
                        drawerContentAnim = drawerRvScrollAnim.withId(rulesCharBlend1);
                        currentScrollAnim = drawerRvScrollAnim.withId(rulesCharBlend0);
                    }

                    float channelTopFraction1 = 0.0f;
                    float channelDetailFraction1 = 0.0f;
                    if (drawerContentAnim != null) {
                        channelTopFraction1 = drawerContentAnim.blendInts(0, 1);
                    }
                    if (currentScrollAnim != null) {
                        channelDetailFraction1 = currentScrollAnim.blendInts(0, 1);
                    }
                    float channelTopFraction = 0.0f;
                    if (drawerTouchAnim != null) {
                        // The selection animation combines the next-position value and the
                        // current-position value into one number.
                        channelTopFraction = drawerTouchAnim.blendFloats(channelTopFraction1, channelDetailFraction1);
                    }

                    // Scaling by 0.6 gives the drawerContent alpha; a combined value of 0.5 gives
                    // alpha 0.3.
                    alpha2 = channelTopFraction * 0.6f;

                }


                if ((flags & 0x1040008) != 0) {

                    Interpolation channelPageTranslation = null;

                    if (anim != null) {
                        // The enter-search animation sets the root alpha with endpoints 1 and 0.
                        channelPageTranslation = (Animation) anim.get(R.id.a_enter_search);
                    }

                    float filterTranslationX1 = 0.0f;
                    if (channelPageTranslation != null) {
                        filterTranslationX1 = channelPageTranslation.blendInts(1, 0);
                    }
                    alpha = filterTranslationX1;
                }


            }

            if ((flags & 0x1040028) != 0) {

                ObservableInt framePageAlphaW = null;
                if (helper != null) {
                    // Registering the width observer for frameBottom in slot 5 means a width
                    // change sets 0x20 and reruns this block with the new width.
                    framePageAlphaW = AnimationHelper.widthObserver(frameBottom);
                }
                updateRegistration(5, framePageAlphaW);

                int framePageAlphaVar = 0;
                if (framePageAlphaW != null) {
                    framePageAlphaVar = framePageAlphaW.b;
                }

                if (openAnim != null) {
                    // Slides frameBottom using its measured width and 0 as endpoints; before the
                    // first layout the width is taken as whatever the observer reports, 0 when the
                    // observer is null.
                    frameBottomTranslationX = openAnim.blendInts(framePageAlphaVar, 0);
                }
            }

            // Only a helper change or a full rebind reaches here, because these values depend on
            // nothing else.
            if ((flags & 0x1040000) != 0) {

                float frameFilterTranslationXVar = 0.0f;
                if (helper != null) {
                    frameFilterTranslationXVar = helper.dpToPx(1.0f);
                    frameDetailTranslationX = helper.dpToPx(47.0f);
                }
                Resources rezs = drawerContent.getResources();
                float frameDetailTranslationX1 = rezs.getDimension(R.dimen.activity_horizontal_margin);
                // Horizontal margin minus one dp; with a null helper the subtraction uses 0 and
                // the full dimension is used.
                framePageTranslationX = frameDetailTranslationX1 - frameFilterTranslationXVar;

            }

            if ((flags & 0x1050208) != 0) {

                ObservableInt topW = null;
                if (helper != null) {
                    // Two width observers, slot 9 for the spacer and slot 16 for frameMiddle, so a
                    // size change in either reruns this block.
                    topW = AnimationHelper.widthObserver(spacerView);
                }
                updateRegistration(9, topW);
                ObservableInt topInt2 = null;
                if (helper != null) {
                    topInt2 = AnimationHelper.widthObserver(frameMiddle);
                }
                updateRegistration(16, topInt2);

                int topInt3 = 0;
                if (topW != null) {
                    topInt3 = topW.b;
                }
                int topInt1 = 0;
                if (topInt2 != null) {
                    topInt1 = topInt2.b;
                }
                // Multiplication comes before integer division: spacer 40 and frameMiddle 300 give
                // 40 + 600 / 3 = 240, whereas 2 / 3 first would always give 0.
                topInt = topInt3 + (topInt1 * 2 / 3);

                float lock2 = 0.0f;
                if (channelListFraction2 != null) {
                    // frameMiddle's translation runs from topInt toward 0 through the decelerated
                    // open animation; it stays 0 when the animation is absent.
                    lock2 = channelListFraction2.blendInts(topInt, 0);
                }
                lock = lock2;
            }

            if ((flags & 0x1042008) != 0) {
                ObservableInt bottomW = null;
                if (helper != null) {
                    bottomW = AnimationHelper.widthObserver(frameTop);
                }
                updateRegistration(13, bottomW);
                int bottomInt = 0;
                if (bottomW != null) {
                    bottomInt = bottomW.b;
                }
                // Integer division truncates: a width of 301 gives 100.
                int bottomInt2 = bottomInt / 3;

                float fraction2 = 0.0f;
                if (openAnim != null) {
                    // frameTop slides from a third of its width toward 0 through openAnim.
                    fraction2 = openAnim.blendInts(bottomInt2, 0);
                }
                channelListAlpha = fraction2;
            }
            if ((flags & 0x1440400) != 0) {

                if (helper != null) {
                    // The blur radius is sixteen dp, or 0 without a helper; ViewBlur also receives
                    // the license flag computed above.
                    blurRadius = helper.dpToPx(16.0f);
                }
            }
        }

        // The view writes follow the same masks as the computations, so a view is touched only
        // when one of its inputs changed.
        if ((flags & 0x1040008) != 0) {

            // View alpha and translation setters exist from API 11, hence the SDK checks here and
            // below.
            if (ViewDataBinding.SDK_INT >= 11) {
                root.setAlpha(alpha);
                frameBottom.setAlpha(darkenBackground);
            }
            // drawerContent is visible only at the fully open state computed above.
            ViewBindings.setVisibleOrGone(drawerContent, searching);
        }
        if ((flags & 0x1008040) != 0) {

            ViewBindings.setVisibleOrGone(root, barVisible);
        }
        if ((flags & 0x1040000) != 0) {

            drawerActionBar.setItem(helper);
            drawerLock.setPolicyItem(helper);
            tabHome.setTabState(helper);
            tabSearch.setTabState(helper);
            tabProfile.setTabState(helper);

            // The same value is passed as both margin arguments, keeping drawerContent inset
            // equally on both sides.
            ViewBindings.setMarginsAndSize(drawerContent, null, null, framePageTranslationX, framePageTranslationX, null, null);

            if (ViewDataBinding.SDK_INT >= 11) {
                // drawerContent is shifted down by 47 dp, or not at all when the helper is null.
                drawerContent.setTranslationY(frameDetailTranslationX);
            }
        }
        if ((flags & 0x1004000) != 0) {

            drawerActionBar.setFilterData(detail);
        }
        if ((flags & 0x1000400) != 0) {

            drawerLock.setItemModel(tools);
        }
        if ((flags & 0x1000001) != 0) {

            drawerLock.setActionModel(theme);
            drawerLock.setClickListener(dismissListener);
        }
        if ((flags & 0x1400400) != 0) {

            // The lock view shows only for licenseState 2 or 4.
            ViewBindings.setVisibleOrGone(drawerLock.indicator, sameDevice);
        }
        // Bit 0x1000000 alone is set only by invalidateAll, so this block runs once per full
        // rebind rather than on every change.
        if ((flags & 0x1000000) != 0) {

            View lockView = drawerLock.indicator;
            ClickDispatcher dispatcher = clickListener;
            if (lockView == null) {
                // Fails fast when the lock layout has no lock view, before any stream is built.
                throw new NullPointerException("view == null");
            }
            // Taps on the lock view are throttled before they reach the dispatcher
            Observable clicks = RxView.clicks(lockView).throttleFirst(600L, TimeUnit.MILLISECONDS);
            // The subscription is bound to a scope built from the lock view, so its lifetime
            // follows that view rather than this binding.
            ViewScopeProvider scope = ViewScopeProvider.from(lockView);
            ((ObservableSubscribeProxy) clicks.to(AutoDispose.autoDisposable(scope)))
                    .subscribe(new TapPromptConsumer(0, dispatcher, lockView), new ErrorLoggingConsumer(2));

            tabProfile.setTabStyle(TabStyle.Right);
            // A limit of 99 keeps up to 99 pages on each side of the current one alive, so pages
            // are not recreated while swiping.
            pager.setOffscreenPageLimit(99);
            // setBackgroundTintList exists from API 21; older devices keep the untinted
            // background.
            if (ViewDataBinding.SDK_INT >= 21) {
                // The accent colour at 24 percent alpha becomes drawerContent's background tint.
                drawerContent.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.withAlpha(0.24f, ViewDataBinding.w0(R.color.colorAccent, drawerContent))));
            }
        }
        if ((flags & 0x1000104) != 0) {

            tabHome.setTabItem(rulesChar);
        }
        if ((flags & 0x1800800) != 0) {

            // The home and search tabs follow the timeline check, while the profile tab keeps the
            // Right style set once above.
            tabHome.setTabStyle(leftStyle);
            tabSearch.setTabStyle(rightStyle);
        }
        if ((flags & 0x1001100) != 0) {

            tabSearch.setTabItem(analyticsChar);
        }
        if ((flags & 0x1020100) != 0) {

            tabProfile.setTabItem(settingsChar);
        }
        if ((flags & 0x1240108) != 0) {
            if (ViewDataBinding.SDK_INT >= 11) {

                drawerContent.setAlpha(alpha2);
            }
        }
        if ((flags & 0x1042008) != 0) {
            if (ViewDataBinding.SDK_INT >= 11) {
                frameTop.setTranslationX(channelListAlpha);
            }
        }
        if ((flags & 0x1050208) != 0) {
            if (ViewDataBinding.SDK_INT >= 11) {
                frameMiddle.setTranslationX(lock);
            }
        }
        if ((flags & 0x1040028) != 0) {
            if (ViewDataBinding.SDK_INT >= 11) {
                frameBottom.setTranslationX(frameBottomTranslationX);
            }
        }
        if ((flags & 0x114000a) != 0) {
            if (ViewDataBinding.SDK_INT >= 11) {
                pager.setTranslationY(channelListFraction);
            }
        }
        if ((flags & 0x1440400) != 0) {

            ViewBlur.setBlur(pager, blurRadius, sameDevice);
        }
        // The included bindings are flushed after this binding's values are handed to them, so
        // they apply the new helper and items in this same pass.
        tabHome.executePendingBindings();
        tabSearch.executePendingBindings();
        tabProfile.executePendingBindings();
        drawerActionBar.executePendingBindings();
        drawerLock.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only the read is locked; the included bindings keep their own flags and are asked one by
        // one.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tabHome.hasPendingBindings()) {
            return true;
        }
        if (tabSearch.hasPendingBindings()) {
            return true;
        }
        if (tabProfile.hasPendingBindings()) {
            return true;
        }
        if (drawerActionBar.hasPendingBindings()) {
            return true;
        }
        if (drawerLock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x1000000 alone already selects every block in
            // executeBindings.
            dirtyFlags = 0x1000000;
        }
        // Each included binding is invalidated too, since executeBindings only flushes them and
        // does not reset their state.
        tabHome.invalidateAll();
        tabSearch.invalidateAll();
        tabProfile.invalidateAll();
        drawerActionBar.invalidateAll();
        drawerLock.invalidateAll();
        // Schedules a pass instead of running one now, so several invalidations in a row collapse
        // into one rebind.
        requestRebind();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        // Routes a change notification by the slot number used in updateRegistration; true tells
        // the library a rebind is needed, false that the change is ignored.
        switch (localFieldId) {
            case 0:
                return onChangePurchaseState((PurchaseFragment) object, fieldId);
            case 1:
                return onChangeAppInfoBottom((InsetsSnapshot) object, fieldId);
            case 2:
                return onChangeRulesTab((CardItem) object, fieldId);
            case 3:
                return onChangeAppInfoChild((LazyBindingCache) object, fieldId);
            case 4:
                return onChangePageRecovery((IgnoredAppsFragment) object, fieldId);
            case 5:
                return onChangeAppInfoBottomWidth((ObservableInt) object, fieldId);
            case 6:
                return onChangeSearchPanel((SearchViewModel) object, fieldId);
            case 7:
                return onChangePageInfo((ProgressPage) object, fieldId);
            case 8:
                return onChangeMainTabsState((MainTabsFragment) object, fieldId);
            case 9:
                return onChangeAppInfoTopWidth((ObservableInt) object, fieldId);
            case 10:
                return onChangeProStatusTools((ProStatusFragment) object, fieldId);
            case 11:
                return onChangeNavigationHeader((NavigationScreen) object, fieldId);
            case 12:
                return onChangeAnalyticsTab((CardItem) object, fieldId);
            case 13:
                return onChangeAppInfoTopWidth1((ObservableInt) object, fieldId);
            case 14:
                return onChangeRuleFilterDetail((RuleFilterFragment) object, fieldId);
            case 15:
                return onChangeSearchPanelBarVisible((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeAppInfoTopWidth0((ObservableInt) object, fieldId);
            case 17:
                return onChangeSettingsTab((CardItem) object, fieldId);
            case 18:
                return onChangeAppInfo((AnimationHelper) object, fieldId);
            case 19:
                return onChangePageExtra((MuteStatusPanel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePurchaseState(PurchaseFragment theme, int fieldId) {
        // A fieldId of 0 reports a change of the whole object, the data binding library's
        // all-properties id.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Separate property ids of the tabs object mark only their own work: 119 reruns the rules tab,
     * 19 the analytics tab, 329 the settings tab and 362 the scroll-position blocks.
     */
    private boolean onChangeMainTabsState(MainTabsFragment state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100;
            }
            return true;
        } else if (fieldId == 119) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                dirtyFlags |= 0x1000;
            }
            return true;
        } else if (fieldId == 329) {
            synchronized (this) {
                dirtyFlags |= 0x20000;
            }
            return true;
        } else if (fieldId == 362) {
            synchronized (this) {
                dirtyFlags |= 0x200000;
            }
            return true;
        }

        return false;

    }

    private boolean onChangeAnalyticsTab(CardItem cardItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsTab(CardItem cardItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRulesTab(CardItem cardItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavigationHeader(NavigationScreen settings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800;
            }
            return true;
        } else if (fieldId == 327) {
            synchronized (this) {
                dirtyFlags |= 0x800000;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeSearchPanel(SearchViewModel settings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeProStatusTools(ProStatusFragment tools, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400;
            }
            return true;
        } else if (fieldId == 353) {
            synchronized (this) {
                dirtyFlags |= 0x400000;
            }
            return true;
        }
        return false;

    }

    private boolean onChangePageExtra(MuteStatusPanel mute, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeRuleFilterDetail(RuleFilterFragment detail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeSearchPanelBarVisible(ObservableBoolean barVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000;
            }
            return true;
        }
        return false;

    }

    private boolean onChangePageRecovery(IgnoredAppsFragment settings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;


    }

    private boolean onChangePageInfo(ProgressPage settings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;


    }

    private boolean onChangeAppInfo(AnimationHelper helper, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        } else if (fieldId == 149) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;


    }

    private boolean onChangeAppInfoChild(LazyBindingCache cache, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;


    }

    private boolean onChangeAppInfoBottom(InsetsSnapshot snapshot, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                dirtyFlags |= 0x100000;
            }
            return true;
        }
        return false;


    }

    private boolean onChangeAppInfoBottomWidth(ObservableInt bottomWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeAppInfoTopWidth(ObservableInt topW, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeAppInfoTopWidth0(ObservableInt topW, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeAppInfoTopWidth1(ObservableInt bottomW, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000;
            }
            return true;
        }
        return false;

    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Maps a variable id to its setter; any id not listed returns false so the caller knows
        // this binding has no such variable.
        if (305 == variableId) {
            setPageTheme((PurchaseFragment) value);
        } else if (388 == variableId) {
            IgnoredAppsFragment recovery = (IgnoredAppsFragment) value;
        } else if (322 == variableId) {
            setPageSettings((SearchViewModel) value);
        } else if (102 == variableId) {
            setPageAction((ProgressPage) value);
        } else if (41 == variableId) {
            setPageState((MainTabsFragment) value);
        } else if (304 == variableId) {
            setPageTools((ProStatusFragment) value);
        } else if (290 == variableId) {
            setPageHeader((NavigationScreen) value);
        } else if (123 == variableId) {
            setPageDetail((RuleFilterFragment) value);
        } else if (396 == variableId) {
            setAppInfo((AnimationHelper) value);
        } else if (382 == variableId) {
            setPageExtra((MuteStatusPanel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setPageTheme(PurchaseFragment theme) {
        // Registration comes before the field assignment so slot 0 listens to the new object and
        // drops the old one; passing null unregisters the slot.
        updateRegistration(0, theme);
        this.purchase = theme;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners of this binding itself under the variable's id, then schedules a
        // rebind that will see bit 0x1.
        notifyPropertyChanged(305);
        // Each setter follows the same order: register, store, mark its bit, notify, request a
        // rebind; skipping the mark would leave the new value unbound until the next full
        // invalidation.
        requestRebind();
    }

    @Override
    public final void setPageSettings(SearchViewModel searchPanel) {
        updateRegistration(6, searchPanel);
        this.searchPanel = searchPanel;
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public final void setPageAction(ProgressPage progressPage) {
    }

    @Override
    public final void setPageState(MainTabsFragment mainTabs) {
        updateRegistration(8, mainTabs);
        this.mainTabs = mainTabs;
        synchronized (this) {
            dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final void setPageTools(ProStatusFragment proStatus) {
        updateRegistration(10, proStatus);
        this.proStatus = proStatus;
        synchronized (this) {
            dirtyFlags |= 0x400;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }

    @Override
    public final void setPageHeader(NavigationScreen navigation) {
        updateRegistration(11, navigation);
        this.navigation = navigation;
        synchronized (this) {
            dirtyFlags |= 0x800;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    public final void setPageDetail(RuleFilterFragment ruleFilter) {
        updateRegistration(14, ruleFilter);
        this.ruleFilter = ruleFilter;
        synchronized (this) {
            dirtyFlags |= 0x4000;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public final void setPageExtra(MuteStatusPanel muteStatus) {
    }

    @Override
    public final void setAppInfo(AnimationHelper animationHelper) {
        updateRegistration(18, animationHelper);
        this.animationHelper = animationHelper;
        synchronized (this) {
            dirtyFlags |= 0x40000;
        }
        notifyPropertyChanged(396);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int childId, View childView) {
    }
}
