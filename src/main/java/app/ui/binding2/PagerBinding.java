/*
 * Binds a header layout of two included indicator bindings, two text views and a ViewPager to an
 * AnimationHelper icon variable and a SortPagerFragment view model. setVariable and onFieldChange
 * only record which inputs changed as bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values into the views and the two
 * indicator bindings. The pager's page and badgeCount are linked both ways: badgeCount.b selects
 * the page on rebind, page changes go to badgeCount.s0 through pageListener, and taps on either
 * indicator go through onItemClick to select page 0 or 1.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.biometric.j_2;
import androidx.biometric.k_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;
import animation.AnimationHelper;
import animation2.Animation;
import app.binding.list.PopupMenuHelper;
import app.binding2.ListenerAdapter;
import app.binding2.PageAnimatorBinder;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.preference.binding.AbstractLayoutBinding;
import app.settings.SortPagerFragment;
import app.ui.callback.ClickDispatcher;
import adapters.BindingAdapters;
import com.mirotra.np.R;

/**
 * 带两个指示器的 {@link ViewPager} 头部数据绑定
 */

public final class PagerBinding extends AbstractLayoutBinding implements ClickDispatcher.ClickCallback {

    /**
     * Seven binding slots are reserved: slots 0 to 4 come from the layout's own tagged views and
     * slots 5 and 6 hold the two included indicator bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    public final ButtonBaseBinding indicatorFirst;
    public final ButtonBaseBinding indicatorSecond;
    public final ClickDispatcher clickFirst;
    public final ClickDispatcher clickSecond;

    /**
     * Each bit marks one changed input, and the starting -1 is replaced by invalidateAll before
     * the constructor returns. Bits: 0x1 icon view, 0x2 its insets, 0x4 badgeCount, 0x8
     * childSource, 0x10 view model, 0x20 and 0x40 single inset fields, 0x80 to 0x800 single
     * view-model fields, 0x1000 full rebind.
     */
    public long dirtyFlags = -1;

    /**
     * Inverse binding for the pager's selection: when the page changes it hands the new current
     * item back to the view model's badgeCount, the reverse of the badge-to-page step at the end
     * of executeBindings.
     */
    public InverseBindingListener pageListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int currentPage = ((ViewPager) actionView).getCurrentItem();
            SortPagerFragment fragment = (SortPagerFragment) viewModel;
            // Nothing is reported while no view model or no badgeCount is bound.
            if (fragment != null && fragment.badgeCount != null) {      // 更新选中标志
                fragment.badgeCount.s0(currentPage);
            }
        }
    };

    static {
        // The LinearLayout in slot 3 hosts two copies of include_indicator, bound into slots 5 and
        // 6, which become indicatorFirst and indicatorSecond.
        sIncludes.setIncludes(3,
                new String[]{"include_indicator", "include_indicator"},
                new int[]{5,6},
                new int[]{R.layout.include_indicator, R.layout.include_indicator});
    }


    public PagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private PagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five observable local field ids, 0 to 4, that onFieldChange
        // dispatches.
        super(bindingComponent, root, 5
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (ViewPager) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // The includes are null-checked here, but executeBindings, hasPendingBindings and
        // invalidateAll call them without a check, so both must exist by the time invalidateAll
        // runs below.
        this.indicatorFirst = (ButtonBaseBinding) bindings[5];
        if (indicatorFirst != null) {
            indicatorFirst.k = this;
        }
        this.indicatorSecond = (ButtonBaseBinding) bindings[6];
        if (indicatorSecond != null) {
            indicatorSecond.k = this;
        }
        ((TextView) titleView).setTag(null);
        ((TextView) summaryView).setTag(null);

        ((ViewPager) actionView).setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding so it can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);

        // The ids 1 and 2 come back as pos in onItemClick and decide which page a tap selects.
        this.clickFirst = new ClickDispatcher(this, 1);
        this.clickSecond = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot passed to updateRegistration: 0 icon view, 1 its insets, 2
        // badgeCount, 3 childSource, 4 view model.
        switch (localFieldId) {
            case 0:
                return onViewModelIconViewLoadedValue((AnimationHelper) object, fieldId);
            case 1:
                return onViewModelIconViewListeners((InsetsSnapshot) object, fieldId);
            case 2:
                return onViewModelViewModelBadge((ObservableInt) object, fieldId);
            case 3:
                return onViewModelIconViewChildSource((LazyBindingCache) object, fieldId);
            case 4:
                return onViewModelViewModel((SortPagerFragment) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole icon view changed; the other ids map single properties to their
     * own bits, so property 21 marks only childSource work (0x8) and 149 only inset work (0x2).
     */
    private boolean onViewModelIconViewLoadedValue(AnimationHelper object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 149) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to the insets object as a whole dirties both paddings through 0x2, while ids 352
     * and 105 set 0x20 and 0x40, which reach only the start and only the end padding respectively.
     */
    private boolean onViewModelIconViewListeners(InsetsSnapshot listeners, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 352) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The 0x4 bit is read only by the badge-to-page step at the end of executeBindings.
     */
    private boolean onViewModelViewModelBadge(ObservableInt parameters, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The 0x8 bit rebuilds both indicator models and the pager's animator binding.
     */
    private boolean onViewModelIconViewChildSource(LazyBindingCache lazyAppRules, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 dirties every view-model value; 384 marks the title, 279 the change listener, 348 the
     * subtitle, and both 349 and 275 the sort options and selection.
     */
    private boolean onViewModelViewModel(SortPagerFragment viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 384) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 279) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 348) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 349) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 275) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only ids 396 and 17 are accepted; any other id returns false so the caller can tell the
     * variable does not belong to this layout. Accepted values are registered in their slot so
     * later property changes reach onFieldChange, and the rebind is only requested, not run here.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (396 == variableId) {
            AnimationHelper iconView = (AnimationHelper) variable;
            // Replaces any earlier registration in slot 0, so the previous icon view no longer
            // triggers rebinds.
            updateRegistration(0, iconView);
            this.iconView = iconView;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(396);
            super.requestRebind();
        } else if (17 == variableId) {
            SortPagerFragment viewModel = (SortPagerFragment) variable;
            updateRegistration(4, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * pos is the id given to each ClickDispatcher: 1 selects page 0 and 2 selects page 1, with
     * smooth scrolling, and only when badgeCount.b differs from that index; with no view model
     * bound a tap does nothing.
     */
    @Override
    public final void onItemClick(int pos, View v) {
        switch (pos) {
            case 1:
                SortPagerFragment viewModel = (SortPagerFragment) this.viewModel;
                if ((viewModel != null) && (0 != viewModel.badgeCount.b)) {
                    viewModel.viewPager.setCurrentItem(0, true);
                }
                return;
            case 2:
                SortPagerFragment viewModel2 = (SortPagerFragment) this.viewModel;
                if ((viewModel2 != null) && (1 != viewModel2.badgeCount.b)) {
                    viewModel2.viewPager.setCurrentItem(1, true);
                }
                return;
        }
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals stay null or zero unless their branch runs, and the view updates below test the
        // same masks, so a value that was not read is never pushed.
        AnimationHelper IconView = (AnimationHelper) iconView;
        Animation indicatorHeaderVp = null;
        Animation indicatorFirstModel = null;
        Animation indicatorSecondModel = null;
        LazyBindingCache ChildSource = null;
        InsetsSnapshot Listeners = null;
        float paddingEndInset_0 = 0f;
        float paddingEndInset = 0f;
        float paddingStartInset = 0f;
        ObservableInt viewModelBadge = null;
        SortPagerFragment viewModel = (SortPagerFragment) this.viewModel;
        java.util.List viewModelSortOptions = null;
        CharSequence viewModelHeader = null;
        k_2 viewModelSortSelection = null;
        int viewModelBadgeIndex = 0;
        j_2 viewModelOnChangeListener = null;
        CharSequence viewModelOnInteractionSort = null;
        // 0x106b is the union of every icon-view bit, so this outer test skips all icon work when
        // only view-model bits are set.
        if ((0x106bL & dirtyFlags) != 0) {
            if ((0x1063L & dirtyFlags) != 0) {
                // read mIconView.listeners
                Listeners = IconView != null ? IconView.insets : null;
                // Re-registering slot 1 moves listening to the current insets object whenever icon
                // or inset bits are set.
                updateRegistration(1, Listeners);
                if ((dirtyFlags & 0x1043L) != 0) {
                    // Example: mirroredRight 24 and a 16 px activity_horizontal_margin give 24 + 2
                    // × 16 = 56 px end padding; with no insets it is just 32.
                    paddingEndInset = Listeners != null ? Listeners.mirroredRight : 0f;
                    // read mIconView.listeners.paddingEndInset + @dimen/activity_horizontal_margin
                    paddingEndInset_0 = paddingEndInset + (((TextView) this.summaryView).getResources().getDimension(R.dimen.activity_horizontal_margin) * 2);
                }
                if ((dirtyFlags & 0x1023L) != 0) {
                    // The start padding follows the same rule but adds the doubled margin in place
                    // to mirroredLeft.
                    paddingStartInset = Listeners != null ? Listeners.mirroredLeft : 0f;

                    // read mIconView.listeners.paddingStartInset + @dimen/activity_horizontal_margin
                    paddingStartInset += (((TextView) this.summaryView).getResources().getDimension(R.dimen.activity_horizontal_margin) * 2);
                }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                // read mIconView.childSource
                if (IconView != null) {
                    ChildSource = IconView.childSource;
                }
                updateRegistration(3, ChildSource);
                // read mIconView.childSource.get(R.id.a_analytics_header_vp)
                if (ChildSource != null) {
                    // This one entry drives both indicators: withId(0) and withId(1) give the
                    // first and second models, and the entry itself is bound to the pager further
                    // down.
                    indicatorHeaderVp = (Animation) ChildSource.get(R.id.a_analytics_header_vp);
                }
                if (indicatorHeaderVp != null) {
                    indicatorFirstModel = indicatorHeaderVp.withId(0);
                    indicatorSecondModel = indicatorHeaderVp.withId(1);
                }
            }
        }
        // 0x1f94 is the union of every view-model bit, the badge bit and 0x1000.
        if ((dirtyFlags & 0x1f94L) != 0) {

            if (((dirtyFlags & 0x1c10L) != 0) && (viewModel != null)) {
                // read mViewModel.sortOptions
                viewModelSortOptions = viewModel.sortOptions;
                // read mViewModel.sortSelection
                viewModelSortSelection = viewModel.sortSelection;
            }
            // badgeCount is read even when only 0x4 is set; with no view model or no badge the
            // target page falls back to 0.
            if ((dirtyFlags & 0x1014L) != 0) {
                // read mViewModel.badgeCount
                viewModelBadge = viewModel != null ? viewModel.badgeCount : null;
                updateRegistration(2, viewModelBadge);
                viewModelBadgeIndex = (null != viewModelBadge) ? viewModelBadge.b : 0;
            }
            if (((dirtyFlags & 0x1210L) != 0) && (viewModel != null)) {
                // read mViewModel.subtitle
                viewModelHeader = viewModel.subtitle;
            }
            if (((dirtyFlags & 0x1110L) != 0) && (viewModel != null)) {
                // read mViewModel.onChangeListener
                viewModelOnChangeListener = viewModel.onChangeListener;
            }
            if (((dirtyFlags & 0x1090L) != 0) && (viewModel != null)) {
                // read mViewModel.title
                viewModelOnInteractionSort = viewModel.title;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // These setups run only on the 0x1000 bit from invalidateAll: click dispatchers go to
            // the includes, the pager keeps up to 99 pages on each side alive, and page changes
            // reach pageListener through ListenerAdapter.
            this.indicatorFirst.setClickHandler(this.clickFirst);
            this.indicatorSecond.setClickHandler(this.clickSecond);

            ((ViewPager) actionView).setOffscreenPageLimit(99);
            ((ViewPager) actionView).addOnPageChangeListener(new ListenerAdapter(this.pageListener));
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            this.indicatorFirst.setModel(indicatorFirstModel);
            this.indicatorSecond.setModel(indicatorSecondModel);
            PageAnimatorBinder.bindPageAnimator((ViewPager) actionView, indicatorHeaderVp);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.titleView, viewModelHeader);
        }
        if ((dirtyFlags & 0x1c10L) != 0) {
            // The title view receives both the subtitle text above and the sort options and
            // selection here.
            PopupMenuHelper.showPopupMenu((TextView) this.titleView, null, viewModelSortOptions, null, null, viewModelSortSelection);
        }
        if ((dirtyFlags & 0x1090L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.summaryView, viewModelOnInteractionSort);
        }
        if ((dirtyFlags & 0x1023L) != 0) {
            ViewBindingAdapters.setPaddingStart((TextView) this.summaryView, paddingStartInset);
        }
        if ((dirtyFlags & 0x1043L) != 0) {
            ViewBindingAdapters.setPaddingEnd((TextView) this.summaryView, paddingEndInset_0);
        }
        if ((dirtyFlags & 0x1110L) != 0) {
            BindingAdapters.applyAction((ViewPager) actionView, viewModelOnChangeListener);
        }
        if ((dirtyFlags & 0x1014L) != 0) {
            // Comparing first means an unchanged badge issues no setCurrentItem call; this jump is
            // not animated, unlike taps in onItemClick.
            if (((ViewPager) actionView).getCurrentItem() != viewModelBadgeIndex) {
                ((ViewPager) actionView).setCurrentItem(viewModelBadgeIndex, false);
            }
        }

        // The includes run their own pending work last, after setModel and setClickHandler above
        // have fed them.
        this.indicatorFirst.executePendingBindings();
        this.indicatorSecond.executePendingBindings();
    }

    /**
     * Reports pending work if this binding has dirty bits or either include does.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.indicatorFirst.hasPendingBindings()) {
            return true;
        }
        if (this.indicatorSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1000 rather than OR-ing it is enough because every mask in
            // executeBindings contains that bit, so the next pass recomputes every value.
            this.dirtyFlags = 0x1000L;
        }
        this.indicatorFirst.invalidateAll();
        this.indicatorSecond.invalidateAll();
        super.requestRebind();
    }
}
