/*
 * Binds a drawer action bar made of a frame, a LinearLayout container, a menu button and two
 * included item bindings, all driven by a FilterData and an ItemModel. Setters and onChange
 * handlers only OR bits into dirtyFlags under the lock. r0 later takes and clears those bits and
 * recomputes only the values whose masks they hit, then pushes the results into the views and
 * children. Bits 0x1 to 0x400 mark changed sources, 0x800 forces everything, and r0 adds 0x1000 to
 * 0x8000 itself to record branch results. The constructor calls D0, so the first r0 rebinds
 * everything.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import adapters.ViewBindingAdapters;
import app.binding.ItemListViewModel;
import app.binding2.ShapeBackgroundBinder;
import app.binding2.ViewBindings;
import androidx.databinding.ObservableField;
import animation.ChildSource;
import app.model.indicator.InsetsSnapshot;
import app.settings.RuleFilterFragment;
import app.ui.binding.ActionClickListener;
import app.ui.binding.DrawableBindingState;
import kotlin.jvm.internal.Intrinsics;

public final class IncludeMainDrawerActionBarBinding extends ContainerBinding {

    /**
     * Five binding slots. The static block ties two copies of the same include layout to slots 3
     * and 4, which the constructor reads as searchChipMenu and overflowMenuItem.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    
    static {
        INCLUDES.a(1, new String[]{"include_main_drawer_search_chip_overflow_menu", "include_main_drawer_search_chip_overflow_menu"},
                new int[]{3, 4},
                new int[]{R.layout.include_main_drawer_search_chip_overflow_menu, R.layout.include_main_drawer_search_chip_overflow_menu});
    }
    
    // views

    public final FrameLayout frame;
    
    public final ImageButton menuButton;
    
    /**
     * Both included items bind the same layout; r0 gives searchChipMenu the defaultSortState and
     * overflowMenuItem the filterSortState.
     */
    public final BaseItemBinding2 overflowMenuItem;
    
    public final BaseItemBinding2 searchChipMenu;

    /**
     * K0 gets id 3, the same id G0 routes to onChangeFilterData. Bit 0x8 then reaches every mask
     * that reads filterData, and q0 uses the id 123 that J0 maps back to this setter.
     */
    @Override
    public final void setFilterData(RuleFilterFragment filterData) {
        this.K0(3, filterData);
        this.filterData = filterData;
        synchronized(this) {
                this.dirtyFlags |= 0x8L;
        }
        q0(123);

                I0();
    }

    /**
     * Same pattern as setFilterData, with local id 4, bit 0x10 and variable id 396.
     */
    @Override
    public final void setItem(AnimationHelper item) {
        this.K0(4, item);
        this.item = item;
        synchronized(this) {
                this.dirtyFlags |= 0x10L;
        }
        q0(396);

                I0();
    }
    
    // variables
    public long dirtyFlags = -1L;

    public IncludeMainDrawerActionBarBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.F0(_bindingComponent, _root, 5, INCLUDES, null));
    }

    private IncludeMainDrawerActionBarBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 1 holds the container handed to ContainerBinding; slot 0 is the frame and slot 2
        // the menu button.
        super(_bindingComponent, _root, (LinearLayout) bindings[1]);
        this.container.setTag(null);

        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);

        // included bindings report their changes to this one
        this.searchChipMenu = (BaseItemBinding2) bindings[3];
        if (this.searchChipMenu != null) {
            this.searchChipMenu.k = this;
        }

        this.overflowMenuItem = (BaseItemBinding2) bindings[4];
        if (this.overflowMenuItem != null) {
            this.overflowMenuItem.k = this;
        }

        this.menuButton = (ImageButton) bindings[2];
        this.menuButton.setTag(null);

        // The root is tagged with R.id.dataBinding pointing at this binding, and D0 then sets the
        // full-rebind bit.
        _root.setTag(R.id.dataBinding, this);
        D0();
    }

    /**
     * Returns true while this binding has unprocessed bits or either included binding's B0 returns
     * true; the lock covers only the read of dirtyFlags.
     */
    @Override
    public final boolean B0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (searchChipMenu.B0()) {
            return true;
        }
        if (overflowMenuItem.B0()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all flags with 0x800, which appears in every mask r0 checks, so the next pass
     * recomputes every value; both children get the same reset.
     */
    @Override
    public final void D0() {
        synchronized (this) {
                dirtyFlags = 0x800L;
        }
        searchChipMenu.D0();
        overflowMenuItem.D0();

                I0();
    }

    /**
     * Routes variable ids 123 and 396 to their setters and returns false for any other id, leaving
     * it unhandled.
     */
    @Override
    public final boolean J0(int variableId, Object variable) {
        if (123 == variableId) {
            setFilterData((RuleFilterFragment) variable);
        } else {
            if (396 != variableId) {
                return false;
            }
            setItem((AnimationHelper) variable);
        }
        return true;
    }

    /**
     * Maps each local field id to its handler. The ids match those passed to K0 and M0 in the
     * setters and r0, for example 5 for sizeInfo and 9 for viewHeight. Unknown ids return false.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeInsets((InsetsSnapshot) object, fieldId);
            case 1 :
                return onChangeAnimators((ChildSource) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField) object, fieldId);
            case 3 :
                return onChangeFilterData((RuleFilterFragment) object, fieldId);
            case 4 :
                return onChangeItem((AnimationHelper) object, fieldId);
            case 5 :
                return onChangeSizeInfo((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeIcon((androidx.databinding.ObservableField) object, fieldId);
            case 9 :
                return onChangeViewHeight((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    // a fieldId of 0 means that every property of the observed object changed
    private boolean onChangeInsets(InsetsSnapshot ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }

            return true;
        }
        return false;
    }

    private boolean onChangeAnimators(ChildSource ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTitle(ObservableField ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFilterData(RuleFilterFragment ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItem(AnimationHelper ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }

            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }

            return true;
        } else if (fieldId == 149) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            return true;
        }
        return false;
    }

    private boolean onChangeSizeInfo(androidx.databinding.ObservableInt ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeExpanded(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSelection(androidx.databinding.ObservableInt ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIcon(androidx.databinding.ObservableField ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewHeight(androidx.databinding.ObservableInt ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void r0() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RuleFilterFragment filterData = this.filterData;
        AnimationHelper item = this.item;
        boolean hasManyItems = false;
        ItemListViewModel filterSortState = null;
        ItemListViewModel defaultSortState = null;
        DrawableBindingState drawableState = null;
        CharSequence label = null;
        androidx.databinding.ObservableBoolean expandedField = null;
        boolean expanded = false;
        Drawable icon = null;
        // 0xbfe covers every source bit except the two insets bits. Inside, sizeInfo, label,
        // expanded and icon are each read only when their own mask is hit.
        if ((dirtyFlags & 0xbfeL) != 0L) {
            if ((dirtyFlags & 0x8a8L) != 0L) {
                androidx.databinding.ObservableInt sizeInfo = filterData != null ? filterData.observableRules : null;
                K0(5, sizeInfo);
                // More than three items makes the bar visible outright and sets 0x2000; otherwise
                // 0x1000 makes r0 read the selection below. For example, a count of 3 sets 0x1000
                // and a count of 4 sets 0x2000.
                hasManyItems = (sizeInfo != null ? sizeInfo.b : 0) > 3;
                if (hasManyItems) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x808L) != 0L && filterData != null) {
                filterSortState = filterData.filterSortState;
                defaultSortState = filterData.defaultSortState;
            }
            if ((dirtyFlags & 0xb5eL) != 0L) {
                drawableState = filterData != null ? filterData.unfoldState : null;
                if ((dirtyFlags & 0x80cL) != 0L) {
                    androidx.databinding.ObservableField labelField = drawableState != null ? drawableState.pending : null;
                    K0(2, labelField);
                    label = labelField != null ? (CharSequence) labelField.b : null;
                }
                if ((dirtyFlags & 0xa5aL) != 0L) {
                    expandedField = drawableState != null ? drawableState.viewModel : null;
                    K0(6, expandedField);
                    expanded = expandedField != null && expandedField.b;
                    // The expanded result is recorded as 0x8000 or 0x4000, and only 0x4000
                    // triggers the scroll-down translation below.
                    if (expanded) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x908L) != 0L) {
                    androidx.databinding.ObservableField iconField = drawableState != null ? drawableState.icon : null;
                    K0(8, iconField);
                    icon = iconField != null ? (Drawable) iconField.b : null;
                }
            }
        }
        ChildSource animators = null;
        float bottomOffset = 0.0F;
        float rotation = 0.0F;
        float frameTranslation = 0.0F;
        androidx.databinding.ObservableInt viewHeight = null;
        int height = 0;
        if ((dirtyFlags & 0xe5bL) != 0L) {
            // The rotation animation id depends on expandedField, so it is looked up only when a
            // rotation bit is set and an item exists; otherwise it is 0.
            int rotationAnimId = (dirtyFlags & 0x85aL) != 0L && item != null ? item.observe(expandedField) : 0;
            if ((dirtyFlags & 0xc11L) != 0L) {
                InsetsSnapshot insets = null;
                float margin = 0.0F;
                if (item != null) {
                    insets = item.insets;
                    margin = item.dpToPx(8.0F);
                }
                K0(0, insets);
                // The bottom margin is the inset plus 8 dp as converted by the item. For example,
                // an inset of 24 and a converted margin of 16 give 40; with no item both parts are
                // 0.
                bottomOffset = (insets != null ? insets.bottom : 0.0F) + margin;
            }
            float pageProgress = 0.0F;
            float selectProgress = 0.0F;
            if ((dirtyFlags & 0xa5aL) != 0L) {
                animators = item != null ? item.childSource : null;
                M0(1, animators);
                if ((dirtyFlags & 0xa12L) != 0L) {
                    Animation pageAnimation = null;
                    Animation selectAnimation = null;
                    if (animators != null) {
                        pageAnimation = (Animation) animators.get(R.id.a_rules_vp_page);
                        selectAnimation = (Animation) animators.get(R.id.a_drawer_select);
                    }
                    Interpolation pageInterpolation = pageAnimation != null ? pageAnimation.withId(0) : null;
                    Interpolation selectInterpolation = selectAnimation != null ? selectAnimation.withId(0) : null;
                    // Both progress values are read from 0 to 1: how far the rules pager shows its
                    // first page (My rules) and the drawer its first tab (Rules), as RulesTabBinding
                    // and MainTabsFragment key them; a missing animation yields 0.
                    pageProgress = pageInterpolation != null ? pageInterpolation.blendInts(0, 1) : 0.0F;
                    selectProgress = selectInterpolation != null ? selectInterpolation.blendInts(0, 1) : 0.0F;
                }
                if ((dirtyFlags & 0x85aL) != 0L) {
                    Interpolation rotationInterpolation = animators != null ? (Animation) animators.get(rotationAnimId) : null;
                    // Rotation runs from 0 to 180 degrees along the interpolation; with no
                    // animator map or no animation for that id the button stays at 0.
                    rotation = rotationInterpolation != null ? rotationInterpolation.blendInts(0, 180) : 0.0F;
                }
            }
            if ((dirtyFlags & 0xa12L) != 0L) {
                viewHeight = item != null ? AnimationHelper.heightObserver(this.container) : null;
                K0(9, viewHeight);
                height = viewHeight != null ? viewHeight.b : 0;
                float heightValue = height;
                // The frame offset is height minus height times both progresses. Height 120 with
                // page progress 1 and select progress 0.5 gives 120 - 60 = 60; if either progress
                // is 0, the frame sits a full height down.
                frameTranslation = heightValue - pageProgress * heightValue * selectProgress;
            }
        }
        float scrollDownTranslation = 0.0F;
        // Runs only when this pass found the bar not expanded. It reads the height again as the
        // start of an interpolation toward 0, falling back to height when viewHeight stays null.
        if ((dirtyFlags & 0x4000L) != 0L) {
            Interpolation scrollDownInterpolation = animators != null ? (Animation) animators.get(R.id.a_filter_rules_rv_scroll_down) : null;
            if (item != null) {
                viewHeight = AnimationHelper.heightObserver(this.container);
            }
            K0(9, viewHeight);
            int start = viewHeight != null ? viewHeight.b : height;
            scrollDownTranslation = scrollDownInterpolation != null ? scrollDownInterpolation.blendInts(start, 0) : 0.0F;
        }
        boolean hasSelection = false;
        // Reached only when the count was 3 or less. A selection value of Integer.MAX_VALUE counts
        // as no selection, and any other value shows the bar.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (filterData != null) {
                filterSortState = filterData.filterSortState;
            }
            androidx.databinding.ObservableInt selection = filterSortState != null ? filterSortState.selection : null;
            K0(7, selection);
            hasSelection = (selection != null ? selection.b : 0) != Integer.MAX_VALUE;
        }
        boolean visible = (dirtyFlags & 0x8a8L) != 0L && (hasManyItems || hasSelection);
        // An expanded bar gets no vertical shift; otherwise it takes the scroll-down value.
        float containerTranslation = (dirtyFlags & 0xa5aL) != 0L && !expanded ? scrollDownTranslation : 0.0F;
        // From here each view setter runs only when its mask is hit, so views whose sources are
        // unchanged keep their last values.
        if ((dirtyFlags & 0x8a8L) != 0L) {
            ViewBindings.setVisible(this.container, visible);
        }
        if ((dirtyFlags & 0xa5aL) != 0L && ViewDataBinding.l >= 11) {
            this.container.setTranslationY(containerTranslation);
        }
        if ((dirtyFlags & 0xc11L) != 0L) {
            ViewBindingAdapters.setBottomMargin(this.container, bottomOffset);
        }
        // The muted background depends on no variable, so it is applied only on the full 0x800
        // pass.
        if ((dirtyFlags & 0x800L) != 0L) {
            LinearLayout container = this.container;
            ShapeBackgroundBinder.applyShapeBackground(container, null, 0.0F, 0.0F, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F,
                    ViewDataBinding.w0(R.color.background_muted, container));
        }
        if ((dirtyFlags & 0xa12L) != 0L && ViewDataBinding.l >= 11) {
            this.frame.setTranslationY(frameTranslation);
        }
        // Children receive the item only when bit 0x10 or 0x800 is set.
        if ((dirtyFlags & 0x810L) != 0L) {
            this.searchChipMenu.setItemData(item);
            this.overflowMenuItem.setItemData(item);
        }
        // A new click listener built on the drawableState read in this pass replaces the previous
        // one each time filterData changes.
        if ((dirtyFlags & 0x808L) != 0L) {
            this.searchChipMenu.setSummaryData(defaultSortState);
            this.overflowMenuItem.setSummaryData(filterSortState);
            View menuButton = this.menuButton;
            Intrinsics.checkNotNullParameter(menuButton, "v");
            Intrinsics.checkNotNullParameter(drawableState, "vm");
            menuButton.setOnClickListener(new ActionClickListener(0, drawableState));
        }
        // The label feeds both the content description and the f1_2.a call, and is refreshed when
        // filterData or the title changes.
        if ((dirtyFlags & 0x80cL) != 0L) {
            if (ViewDataBinding.l >= 4) {
                this.menuButton.setContentDescription(label);
            }
            androidx.appcompat.widget.TooltipCompat.setTooltipText(this.menuButton, label);
        }
        if ((dirtyFlags & 0x908L) != 0L) {
            this.menuButton.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0x85aL) != 0L && ViewDataBinding.l >= 11) {
            this.menuButton.setRotation(rotation);
        }
        // Both children get s0 at the end of every pass, after receiving their variables above.
        this.searchChipMenu.s0();
        this.overflowMenuItem.s0();
    }
}
