/*
 * Binds one rule row of a filter list: a label, a check box and a value text, plus whether the
 * row's rule is in the search page's selected list. J0 takes three variables: the animation
 * helper, the rule item and the search page. Changes on those objects and on the nested
 * observables read in r0 come back through G0, which maps them onto bits in dirtyFlags. Then r0
 * consumes the bits and writes the label, the value text and its color, the label alpha, the check
 * state and clickability. Clicks on the row and on the check box reach onItemClick through two
 * ClickDispatcher instances and toggle the rule in the search page.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import app.binding.base.ItemBindingBase;
import animation.ChildSource;
import app.settings.NotificationFilterViewModel;
import app.settings.RuleFilterItemViewModel;
import app.settings.SearchFilterPage;
import app.ui.callback.ClickDispatcher;
import com.mirotra.np.R;

import java.util.List;

public final class PolicyRowBinding extends ItemBindingBase implements ClickDispatcher.ClickCallback {

    /**
     * Created with id 2 and attached to the check box during a full rebind.
     */
    public final ClickDispatcher checkListener;

    /**
     * Created with id 1 and attached to the root layout whenever mask 0x128 is dirty.
     */
    public final ClickDispatcher rowListener;

    /**
     * Stays -1 until the constructor's D0 call sets it to 0x100.
     */
    public long dirtyFlags = -1L;

    public PolicyRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.F0(bindingComponent, view, 4
                , null, null));
    }

    /**
     * Index 0 of bindings is the root layout, 1 and 2 are TextViews and 3 is the check box. Both
     * dispatchers take this binding as their callback, and their ids 2 and 1 are what onItemClick
     * switches on.
     */
    private PolicyRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (AppCompatCheckBox) bindings[3], (TextView) bindings[1]);

        rootView.setTag(null);
        labelView.setTag(null);
        checkBox.setTag(null);
        valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        checkListener = new ClickDispatcher(this, 2);
        rowListener = new ClickDispatcher(this, 1);
        D0();
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void D0() {
        synchronized (this) {
            // 0x100 is the full bit, and every view mask in r0 includes it.
            dirtyFlags = 0x100;
        }
        I0();
    }

    /**
     * Local field ids 0 to 5 stand for the enabled observable, the item model, the rule item, the
     * selected list, the animator map and the search page. They match the ids passed to K0, L0 and
     * M0 in r0 and J0. An unknown id returns false.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelItemStateObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemModel((AnimationHelper) object, fieldId);
            case 2 :
                return onChangeRuleFilterItem((RuleFilterItemViewModel) object, fieldId);
            case 3 :
                return onChangeSearchFilterPageSelectedList((androidx.databinding.ObservableList) object, fieldId);
            case 4 :
                return onChangeItemModelAnimatorMap((ChildSource) object, fieldId);
            case 5 :
                return onChangeSearchFilterPage((SearchFilterPage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelItemStateObservable(androidx.databinding.ObservableBoolean ItemStateObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 21 sets 0x10, the same bit as an animator-map change, and both lead r0 to read the map
     * again for color and alpha.
     */
    private boolean onChangeItemModel(AnimationHelper ItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a whole-object change (0x4), field 196 marks the value text (0x40) and field 83
     * marks the label (0x80). Field 104 sets 0x1, the bit shared with the enabled observable. Any
     * other field returns false.
     */
    private boolean onChangeRuleFilterItem(RuleFilterItemViewModel RuleFilterItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The selected list reports any change as field 0, which sets 0x8 so membership is checked
     * again.
     */
    private boolean onChangeSearchFilterPageSelectedList(androidx.databinding.ObservableList SearchFilterPageSelectedList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelAnimatorMap(ChildSource ItemModelAnimatorMap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchFilterPage(SearchFilterPage SearchFilterPage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. Each value is worked out only when a mask
     * covering its inputs is dirty, and each view is written under that same mask.
     */
    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AnimationHelper itemModel = this.itemModel;
        RuleFilterItemViewModel ruleFilterItem = (RuleFilterItemViewModel) this.ruleFilterItem;
        SearchFilterPage searchFilterPage = (SearchFilterPage) this.searchFilterPage;
        // 0x117 is the enabled state, item model, rule item, animator map and full bit: every
        // input to the color and alpha.
        long itemModelDirtyFlags = dirtyFlags & 0x117L;
        ChildSource itemModelAnimatorMap;
        if (itemModelDirtyFlags != 0L) {
            if (itemModel != null) {
                itemModelAnimatorMap = itemModel.childSource;
            } else {
                itemModelAnimatorMap = null;
            }
            // The map read from the item model, null when there is no model, is passed to M0 under
            // local field 4, which is what G0 case 4 refers to.
            M0(4, itemModelAnimatorMap);
        } else {
            itemModelAnimatorMap = null;
        }
        NotificationFilterViewModel.RuleItem ruleFilterItemRuleItem;
        int itemModelVarDetailViewModelGetTextColor;
        float viewCompatItemModelItemStateObservableAlphaFloat;
        CharSequence ruleFilterItemLabelText;
        CharSequence detailViewModelValueText;
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // The rule item is read only under the selection mask 0x12c, and it is used only under
            // that same mask.
            ruleFilterItemRuleItem = (dirtyFlags & 0x12cL) != 0L && ruleFilterItem != null ? ruleFilterItem.ruleItem : null;
            if (itemModelDirtyFlags != 0L) {
                androidx.databinding.ObservableBoolean itemModelGetItemState;
                if (ruleFilterItem != null) {
                    itemModelGetItemState = ruleFilterItem.enabled;
                } else {
                    itemModelGetItemState = null;
                }
                K0(0, itemModelGetItemState);
                // observe turns the enabled observable into an index into the animator map; with
                // no item model the index is 0.
                int itemStateIndex = itemModel != null ? itemModel.observe(itemModelGetItemState) : 0;
                Interpolation interpolation;
                if (itemModelAnimatorMap != null) {
                    interpolation = (Animation) itemModelAnimatorMap.get(itemStateIndex);
                } else {
                    interpolation = null;
                }
                if (interpolation != null) {
                    // Using the interpolation for the current state index, the value color comes
                    // from blendArgb over the secondary and accent text colors. The label alpha
                    // comes from blendFloatInt over 0.8 and 1.
                    itemModelVarDetailViewModelGetTextColor = interpolation.blendArgb(
                            ViewDataBinding.w0(R.color.typo_secondary_text, (TextView) valueView),
                            ViewDataBinding.w0(R.color.typo_text_accent, (TextView) valueView));
                    viewCompatItemModelItemStateObservableAlphaFloat = interpolation.blendFloatInt(0.8F, 1);
                } else {
                    // With no interpolation, the color is 0, which as ARGB is fully transparent,
                    // and the label alpha is 0.
                    viewCompatItemModelItemStateObservableAlphaFloat = 0.0F;
                    itemModelVarDetailViewModelGetTextColor = 0;
                }
            } else {
                viewCompatItemModelItemStateObservableAlphaFloat = 0.0F;
                itemModelVarDetailViewModelGetTextColor = 0;
            }
            // The label text depends on the rule item and field 83 (mask 0x184); the value text
            // depends on the rule item and field 196 (mask 0x144).
            ruleFilterItemLabelText = (dirtyFlags & 0x184L) != 0L && ruleFilterItem != null ? ruleFilterItem.displayName : null;
            detailViewModelValueText = (dirtyFlags & 0x144L) != 0L && ruleFilterItem != null ? ruleFilterItem.matchedText : null;
        } else {
            viewCompatItemModelItemStateObservableAlphaFloat = 0.0F;
            detailViewModelValueText = null;
            itemModelVarDetailViewModelGetTextColor = 0;
            ruleFilterItemLabelText = null;
            ruleFilterItemRuleItem = null;
        }
        long ruleItemDirtyFlags = dirtyFlags & 0x128L;
        // ALL_RULES is looked up only when the list, the page or the full bit is dirty (mask
        // 0x128).
        NotificationFilterViewModel.RuleItem allRuleItem = ruleItemDirtyFlags != 0L ? NotificationFilterViewModel.RuleItem.ALL_RULES : null;
        // 0x12c covers the rule item, the selected list, the search page and the full bit.
        long selectionDirtyFlags = dirtyFlags & 0x12cL;
        // first whether ALL is selected, afterwards whether the check box shows as checked
        boolean checked;
        boolean searchFilterPageSelectedListContainsCheckedHelper;
        List selectedItems;
        boolean viewAlphaClickable;
        if (selectionDirtyFlags != 0L) {
            androidx.databinding.ObservableList<NotificationFilterViewModel.RuleItem> searchFilterPageSelectedList;
            if (searchFilterPage != null) {
                searchFilterPageSelectedList = searchFilterPage.getSelectedList();
            } else {
                searchFilterPageSelectedList = null;
            }
            // The current list is passed to L0 under local field 3, the id that G0 maps to the
            // selected-list handler.
            L0(3, searchFilterPageSelectedList);
            if (ruleItemDirtyFlags != 0L) {
                if (searchFilterPageSelectedList != null) {
                    // Example: with ALL_RULES in the list, checked is true and viewAlphaClickable
                    // is false, so the row and its check box are disabled below.
                    checked = searchFilterPageSelectedList.contains(allRuleItem);
                } else {
                    checked = false;
                }
                // a row can't be toggled on its own while ALL is selected
                viewAlphaClickable = !checked;
            } else {
                checked = false;
                viewAlphaClickable = false;
            }
            if (searchFilterPageSelectedList != null) {
                // Tests whether this row's own rule is in the list; local bit 0x400 records yes
                // and 0x200 records no.
                searchFilterPageSelectedListContainsCheckedHelper = searchFilterPageSelectedList.contains(ruleFilterItemRuleItem);
            } else {
                searchFilterPageSelectedListContainsCheckedHelper = false;
            }
            if (selectionDirtyFlags != 0L) {
                if (searchFilterPageSelectedListContainsCheckedHelper) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            selectedItems = searchFilterPageSelectedList;
        } else {
            viewAlphaClickable = false;
            checked = false;
            selectedItems = null;
            searchFilterPageSelectedListContainsCheckedHelper = false;
        }
        // When the row's own rule is absent (0x200), checked is taken from ALL_RULES membership,
        // even if the 0x128 branch already set it.
        if ((dirtyFlags & 0x200L) != 0L) {
            NotificationFilterViewModel.RuleItem all = NotificationFilterViewModel.RuleItem.ALL_RULES;
            if (selectedItems != null) {
                checked = selectedItems.contains(all);
            }
        }
        // Example: rule present gives true; rule absent with ALL_RULES present gives true; neither
        // gives false. Outside the mask checked is forced to false, but it is then not written.
        long checkedDirtyFlags = dirtyFlags & 0x12cL;
        if (checkedDirtyFlags != 0L) {
            if (searchFilterPageSelectedListContainsCheckedHelper) {
                checked = true;
            }
        } else {
            checked = false;
        }

        // The row's click listener is attached, and the row's clickability and the check box's
        // enabled state both follow viewAlphaClickable, so both turn off together while ALL_RULES
        // is selected.
        if ((dirtyFlags & 0x128L) != 0L) {
            View root = (ConstraintLayout) this.rootView;
            root.setOnClickListener(rowListener);
            root.setClickable(viewAlphaClickable);
            ((AppCompatCheckBox) this.checkBox).setEnabled(viewAlphaClickable);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.labelView, ruleFilterItemLabelText);
        }
        // The computed alpha goes to the label and the blended color to the value text, both under
        // the state mask 0x117.
        if ((0x117L & dirtyFlags) != 0L) {
            if (ViewDataBinding.l >= 11) {
                ((TextView) this.labelView).setAlpha(viewCompatItemModelItemStateObservableAlphaFloat);
            }

            ((TextView) this.valueView).setTextColor(itemModelVarDetailViewModelGetTextColor);
        }
        // The check box listener is attached only when the full bit 0x100 is set, because the
        // dispatcher is final and never changes.
        if ((0x100L & dirtyFlags) != 0L) {
            ((AppCompatCheckBox) this.checkBox).setOnClickListener(checkListener);
        }
        // The check box gets the combined result: the own rule is selected, or ALL_RULES is.
        if (checkedDirtyFlags != 0L) {
            CompoundButtonBindingAdapter.setChecked((AppCompatCheckBox) this.checkBox, checked);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.valueView, detailViewModelValueText);
        }
    }

    /**
     * Each known variable is first passed to K0 with its local field id and then stored, and its
     * bit is set. Id 396 maps to local field 1 and bit 0x2, 395 to 2 and 0x4, and 386 to 5 and
     * 0x20. Other ids return false.
     */
    @Override
    public final boolean J0(int variableId, Object variable) {
        boolean variableSet = true;
        if (396 == variableId) {
            K0(1, (AnimationHelper) variable);
            this.itemModel = (AnimationHelper) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            q0(396);
            I0();
        }
        else if (395 == variableId) {
            K0(2, (RuleFilterItemViewModel) variable);
            this.ruleFilterItem = (RuleFilterItemViewModel) variable;
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            q0(395);
            I0();
        }
        else if (386 == variableId) {
            K0(5, (SearchFilterPage) variable);
            this.searchFilterPage = (SearchFilterPage) variable;
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            q0(386);
            I0();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The check box (id 2) and the row (id 1) both toggle this row's rule in the search page. With
     * no page set, a click does nothing, and the rule item is passed on even when it is null.
     */
    @Override
    public final void onItemClick(int clickEventId, View clickSource) {
        switch (clickEventId) {
            case 2: {
                RuleFilterItemViewModel ruleFilterItem2 = (RuleFilterItemViewModel) this.ruleFilterItem;
                SearchFilterPage searchFilterPage2 = (SearchFilterPage) this.searchFilterPage;
                boolean viewModelPresent = searchFilterPage2 != null;
                if (viewModelPresent) {
                    searchFilterPage2.toggleFilter(ruleFilterItem2);
                }
                break;
            }

            case 1: {
                RuleFilterItemViewModel ruleFilterItem = (RuleFilterItemViewModel) this.ruleFilterItem;
                SearchFilterPage searchFilterPage = (SearchFilterPage) this.searchFilterPage;
                boolean viewModelPresent = searchFilterPage != null;
                if (viewModelPresent) {
                    searchFilterPage.toggleFilter(ruleFilterItem);
                }
            }

        }
    }

}
