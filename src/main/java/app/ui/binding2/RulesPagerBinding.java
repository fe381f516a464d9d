/*
 * Binds the rules screen: an included header, a tinted view and a ViewPager of rule pages, driven
 * by an AnimationHelper item and a RulesPage handler. Two page indices on the handler are kept in
 * sync in both directions. enhanceFlag follows and sets the pager's current item. suggestFlag
 * receives the pager's target page and, through scroll and page animations taken from the item's
 * child source, sets the alpha of the tinted view. Observers in slots 0 to 4 and the two setters
 * mark bits in dirtyFlags; executeBindings reads them once, updates only the affected views, and
 * does the pager setup only on a full refresh.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import animation.AnimationHelper;
import animation2.Interpolation;
import animation2.Animation;
import adapters.BindingAdapters;
import app.binding2.ListenerAdapter;
import app.binding2.PageAnimatorBinder;
import app.binding2.PageChangeNotifier;
import app.binding2.ViewAction;
import app.color.support.ColorUtils;
import app.model.indicator.LazyBindingCache;
import app.prinorio.PrinoRioLinker;
import app.settings.RulesPage;

import com.mirotra.np.R;

public final class RulesPagerBinding extends ItemBinding2 {
    /**
     * Four binding slots: the root, the tinted view, the pager, and at index 3 the included
     * include_rules_header layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Created lazily on the first pass that has a handler, then reused with only its page state
     * replaced.
     */
    public PageAdapterBinder pageBinder;
    /**
     * Writes the pager's current item back into the handler's enhanceFlag; nothing happens when
     * the handler or the flag is null.
     */
    public InverseBindingListener pageSelectListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int currentItem = RulesPagerBinding.this.pager.getCurrentItem();
            RulesPage page = (RulesPage) RulesPagerBinding.this.handler;
            if (page != null) {
                ObservableInt flag = page.enhanceFlag;
                if (flag != null) {
                    flag.set(currentItem);
                }
            }
        }
    };

    /**
     * Writes the page stored under the target-page tag into suggestFlag, or the current item when
     * no tag is set; the tag must hold an Integer, because it is unboxed to int.
     */
    public InverseBindingListener pageTagListener = new InverseBindingListener() {
        @Override
        public final void onChange() {

            ViewPager viewPager = RulesPagerBinding.this.pager;

            Object tag = viewPager.getTag(R.id.binding_adapter_viewpager_target_page);

            int targetPage = tag == null ? viewPager.getCurrentItem() : (int) tag;

            RulesPage page = (RulesPage) RulesPagerBinding.this.handler;
            if (page != null) {
                ObservableInt flag = page.suggestFlag;
                if (flag != null) {
                    flag.set(targetPage);
                }
            }
        }
    };

    /**
     * Starts with all bits set until invalidateAll sets 32. Bits: 1 suggestFlag, 2 item, 4
     * handler, 8 item property 21 or its child source, 16 enhanceFlag, 32 full refresh.
     */
    public long dirtyFlags = -1L;
    public final SummaryBinding2 rulesHeader;
    public final View tintedView;
    public final ViewPager pager;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_rules_header"}, new int[] {3}, new int[] {R.layout.include_rules_header});
    }

    /**
     * Routes a change on observed slots 0 to 4 to its handler, and each handler returns whether a
     * rebind is needed; unknown slots return false.
     */
    @Override
    public final boolean G0(int index, int value, Object obj) {
        boolean changed;
        switch (index) {
            case 0: {
                changed = this.onChangeHandlerSuggestFlag(((ObservableInt) obj), value);
                break;
            }
            case 1: {
                changed = this.onChangeItem(((AnimationHelper) obj), value);
                break;
            }
            case 2: {
                changed = this.onChangeHandler(((RulesPage) obj), value);
                break;
            }
            case 3: {
                changed = this.onChangeItemChildSource(((LazyBindingCache) obj), value);
                break;
            }
            case 4: {
                changed = this.onChangeHandlerEnhanceFlag(((ObservableInt) obj), value);
                break;
            }
            default: {
                changed = false;
                break;
            }
        }
        return changed;
    }

    /**
     * Work is also pending while the included header has unflushed bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.rulesHeader.hasPendingBindings();
    }

    /**
     * Bit 32 is in every mask of executeBindings, so a full pass also repeats the pager setup; the
     * header is invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }

        this.rulesHeader.invalidateAll();
        this.requestRebind();
    }

    private boolean onChangeHandler(RulesPage rules, int field) {
        if (field == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field 0 on the item sets bit 2, and property 21 sets bit 8, the same bit as a child-source
     * change, so both make the animations be looked up again.
     */
    private boolean onChangeItem(AnimationHelper animation, int field) {
        if (field == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (field == 21) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeHandlerSuggestFlag(ObservableInt suggestFlag, int field) {
        if (field == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeItemChildSource(LazyBindingCache cacheHelper, int field) {
        if (field == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerEnhanceFlag(ObservableInt flag, int field) {
        if (field == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the item (396) and the handler (313) are accepted. Each is registered for observation,
     * marked dirty and announced before a rebind is requested.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean flag = true;
        if (396 == variableId) {
            AnimationHelper viewModel = (AnimationHelper) variable;
            this.updateRegistration(1, viewModel);
            this.item = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            this.notifyPropertyChanged(396);
            this.requestRebind();
        } else if (313 == variableId) {
            RulesPage handler = (RulesPage) variable;
            this.updateRegistration(2, handler);
            this.handler = handler;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            this.notifyPropertyChanged(313);
            this.requestRebind();
        } else {
            flag = false;
        }

        return flag;
    }

    /**
     * Copies and clears dirtyFlags under the lock, so bits set during the pass trigger another
     * one.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AnimationHelper viewModel = this.item;
        RulesPage handlerParam = (RulesPage) this.handler;
        // Mask 47 covers every bit except enhanceFlag. When any of them changed, the child source
        // is read again and the scroll and page animations are looked up again.
        long childSourceDirty = dirtyFlags & 47;
        Animation scrollGroup;
        Animation pageGroup;
        if (childSourceDirty != 0) {
            LazyBindingCache childSource;
            if (viewModel != null) {
                childSource = viewModel.childSource;
            } else {
                childSource = null;
            }

            this.M0(3, childSource);
            if (childSource != null) {
                scrollGroup = (Animation) childSource.get(R.id.a_rules_rv_scroll);
                pageGroup = (Animation) childSource.get(R.id.a_rules_vp_page);
            } else {
                pageGroup = null;
                scrollGroup = null;
            }
        } else {
            pageGroup = null;
            scrollGroup = null;
        }

        float alpha = 0.0F;
        int currentPage;
        PageAdapterBinder binder;
        // Mask 63 is every bit; when none is set, the defaults below give current page 0, no
        // binder and alpha 0, and none of them is applied.
        if ((dirtyFlags & 63) != 0) {
            if (childSourceDirty != 0) {
                ObservableInt suggestFlag = null;
                if (handlerParam != null) {
                    suggestFlag = handlerParam.suggestFlag;
                }

                // suggestFlag is registered again on each recompute, so switching to a different
                // handler also switches which flag is observed.
                this.updateRegistration(0, suggestFlag);
                int suggestedPage;
                if (suggestFlag != null) {
                    suggestedPage = suggestFlag.get();
                } else {
                    suggestedPage = 0;
                }

                // Animations are picked by page number: the scroll animation for the suggested
                // page and for the next page, and the page animation for the suggested page.
                Interpolation scroll = scrollGroup != null ? scrollGroup.withId(suggestedPage) : null;
                Interpolation page = pageGroup != null ? pageGroup.withId(suggestedPage) : null;

                int nextPage = suggestedPage + 1;
                float scrollValue = scroll != null ? scroll.blendInts(0, 1) : 0.0F;
                Interpolation nextScroll = null;
                if (scrollGroup != null) {
                    nextScroll = scrollGroup.withId(nextPage);
                }

                float nextScrollValue = nextScroll != null ? nextScroll.blendInts(0, 1) : 0.0F;
                if (page != null) {
                    // The page animation blends between the next page's scroll value and the
                    // current one, and the result is scaled by 0.6. For example, a blend of 1.0
                    // gives alpha 0.6; with no page animation, alpha stays 0.
                    alpha = page.blendFloats(nextScrollValue, scrollValue);
                }
                alpha *= 0.6F;
            }

            if ((dirtyFlags & 52) != 0) {
                ObservableInt enhanceFlag = null;
                if (handlerParam != null) {
                    enhanceFlag = handlerParam.enhanceFlag;
                }

                // enhanceFlag is registered only when the handler, enhanceFlag or a full refresh
                // is dirty (mask 52), and its value becomes the page the pager should show.
                this.updateRegistration(4, enhanceFlag);
                if (enhanceFlag != null) {
                    currentPage = enhanceFlag.get();
                } else {
                    currentPage = 0;
                }
            } else {
                currentPage = 0;
            }

            // A binder is produced only for a non-null handler, because PageAdapterBinder.onApply
            // dereferences its page state.
            if ((dirtyFlags & 36) != 0 && handlerParam != null) {
                binder = this.pageBinder;
                if (binder == null) {
                    binder = new PageAdapterBinder();
                    this.pageBinder = binder;
                }

                binder.pageState = handlerParam;
            } else {
                binder = null;
            }

        } else {
            currentPage = 0;
            binder = null;
            alpha = 0.0F;
        }

        // The header follows the item (bit 2) and the handler (bit 4) separately.
        if ((dirtyFlags & 34) != 0) {
            this.rulesHeader.setViewModel(viewModel);
        }

        if ((dirtyFlags & 36) != 0) {
            this.rulesHeader.setSummary(handlerParam);
            // Applies the binder as a view action on the pager, which attaches the handler's
            // adapter.
            BindingAdapters.applyViewAction(this.pager, binder);
        }

        // Setup on a full refresh: an accent tint at 0.24 alpha on the tinted view, an offscreen
        // limit of 99 that keeps up to 99 pages on each side of the current one alive, and the two
        // page-change listeners.
        if ((dirtyFlags & 32) != 0) {
            if (ViewDataBinding.l >= 21) {
                View tintedView = this.tintedView;
                tintedView.setBackgroundTintList(
                        ColorStateList.valueOf(ColorUtils.withAlpha(0.24F, ViewDataBinding.w0(R.color.colorAccent, tintedView)))
                );
            }

            this.pager.setOffscreenPageLimit(99);
            ViewPager pager = this.pager;
            // ListenerAdapter carries pageSelectListener, which writes enhanceFlag, and
            // PageChangeNotifier carries pageTagListener, which writes suggestFlag.
            pager.addOnPageChangeListener(new ListenerAdapter(this.pageSelectListener));
            ViewPager pager2 = this.pager;
            pager2.addOnPageChangeListener(new PageChangeNotifier(pager2, this.pageTagListener));
        }

        if (childSourceDirty != 0 && ViewDataBinding.l >= 11) {
            this.tintedView.setAlpha(alpha);
        }

        ViewPager pager = this.pager;
        if ((dirtyFlags & 42) != 0) {
            // The page animation is bound to the pager again whenever the item, its child source
            // or a full refresh is dirty.
            PageAnimatorBinder.bindPageAnimator(pager, pageGroup);
        }

        if ((dirtyFlags & 52) != 0) {
            ViewPager pager2 = this.pager;
            // The pager is left alone when it already shows the page; otherwise it jumps there
            // without smooth scrolling.
            if (pager2.getCurrentItem() != currentPage) {
                pager2.setCurrentItem(currentPage, false);
            }
        }

        // Flushes the header so it shows this pass's item and summary at once.
        this.rulesHeader.executePendingBindings();
    }

    public RulesPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private RulesPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // G0 dispatches five observed slots, 0 to 4.
        super(5, root, bindingComponent);

        this.rulesHeader = (SummaryBinding2) bindings[3];
        if (this.rulesHeader != null) {
            this.rulesHeader.k = this;
        }

        ((LinearLayout) bindings[0]).setTag(null);
        this.tintedView = (View) bindings[1];
        this.tintedView.setTag(null);
        this.pager = (ViewPager) bindings[2];
        this.pager.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Runs only after every field is assigned, because it touches rulesHeader and queues a
        // full first pass.
        this.invalidateAll();
    }

    /**
     * A view action that hands the pager to the bound RulesPage. pageState must be set before
     * onApply runs, because onApply uses it without a check.
     */
    public static final class PageAdapterBinder implements ViewAction {
        public RulesPage pageState;

        @Override
        public final void onApply(View view) {
            // The pager is stored on the page before its adapter is set and before it is passed to
            // PrinoRioLinker.
            RulesPage rulesPage = this.pageState;
            (rulesPage.viewPager = (ViewPager) view).setAdapter(rulesPage.pagerAdapter);
            PrinoRioLinker.attachPagerListener(rulesPage.viewPager);
        }
    }
}
