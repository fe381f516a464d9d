/*
 * Binds one included chevron row that shows a fixed device-title label and shows one
 * RuleOptionsPage flag as its selected state. Setters and change callbacks only record dirty bits
 * under the object lock and ask for a rebind. r0 later takes and clears those bits in one locked
 * step and applies only the parts they select to the included binding. A click on the row comes
 * back here through ClickDispatcher, flips the page's customConditions flag and raises property
 * change 317, the field that onChangeRuleItem turns into a selected-state refresh.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import animation.AnimationHelper;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.ui.callback.ClickDispatcher;
import app.ui.callback.ClickDispatcher.ClickCallback;

public class FilterRuleEditLabelBinding extends RuleItemBinding implements ClickCallback {
    /**
     * Two views are mapped: slot 0 is the root frame, whose include of
     * include_filter_rule_edit_label is placed in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    public final ChevronItemBinding filterRuleLabel;
    public final ClickDispatcher ruleListener;
    /**
     * One bit per watched source: 0x1 to 0x40 follow local fields 0 to 6 in G0, 0x80 is field 317
     * of the rule item and 0x100 is the initial pass; starting at -1 leaves every bit set until D0
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"include_filter_rule_edit_label"}, new int[]{1}, new int[]{R.layout.include_filter_rule_edit_label});
    }

    public FilterRuleEditLabelBinding(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        // Returns views indexed as in sIncludes, so bindings[1] is the included row binding and
        // bindings[0] the root frame.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null);
        filterRuleLabel = (ChevronItemBinding) bindings[1];
        // The include slot may come back null, so the link is set only when the row binding
        // exists.
        if (filterRuleLabel != null) {
            filterRuleLabel.k = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups on the same view return this
        // instance instead of binding again.
        root.setTag(R.id.dataBinding, this);
        // The dispatcher is handed to the row in r0 on the initial pass; its clicks reach
        // onItemClick on this object.
        ruleListener = new ClickDispatcher(this, 1);
        D0();
    }

    /**
     * Any id not listed returns false so the caller can tell the variable was not taken; 176 is
     * the only id whose value is stored, through setRuleItem.
     */
    @Override
    public boolean J0(int variableId, Object variable) {
        // Variables this layout does not bind are only type-checked.
        if (364 == variableId) {
            RuleActionsPage actionWrapper = (RuleActionsPage) variable;
        } else if (396 == variableId) {
            AnimationHelper animationHelper = (AnimationHelper) variable;
        } else if (311 == variableId) {
            RuleEditPage filterRule = (RuleEditPage) variable;
        } else if (176 == variableId) {
            setRuleItem((RuleOptionsPage) variable);
        } else if (370 == variableId) {
            TextConditionPage sequenceEditItem = (TextConditionPage) variable;
        } else if (27 == variableId) {
            AppPickerViewModel actionItem = (AppPickerViewModel) variable;
        } else if (377 == variableId) {
            TimeRangePage timeRangeItem = (TimeRangePage) variable;
        } else {
            return false;
        }
        return true;
    }

    /**
     * Pending work is reported if this binding still has any dirty bit; otherwise the answer comes
     * from the included row.
     */
    @Override
    public boolean B0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return filterRuleLabel.B0();
    }

    @Override
    public void D0() {
        // 0x100 marks the initial full binding pass.
        synchronized (this) {
            // Assignment replaces any bits already set, which is enough because 0x100 is part of
            // the 0x188 mask r0 uses for the selected state.
            dirtyFlags = 0x100L;
        }
        // The included row is reset as well before the rebind is requested.
        filterRuleLabel.D0();
        requestRebind();
    }

    public void setRuleItem(@Nullable RuleOptionsPage ruleItem) {
        // Registered under local field 3, so changes the page reports later arrive in G0 case 3
        // and then onChangeRuleItem.
        updateRegistration(3, ruleItem);
        this.ruleItem = ruleItem;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // 176 is the same id J0 routes to this setter.
        notifyPropertyChanged(176);
        requestRebind();
    }

    /**
     * Routes a change on a registered source by its local field id to the handler that sets its
     * bit; true means a rebind is needed, false covers ids not handled here.
     */
    @Override
    public boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeActionWrapper((RuleActionsPage) object, fieldId);
            case 1:
                return onChangeAnimationHelper((AnimationHelper) object, fieldId);
            case 2:
                return onChangeFilterRule((RuleEditPage) object, fieldId);
            case 3:
                return onChangeRuleItem((RuleOptionsPage) object, fieldId);
            case 4:
                return onChangeSequenceEditItem((TextConditionPage) object, fieldId);
            case 5:
                return onChangeActionItem((AppPickerViewModel) object, fieldId);
            case 6:
                return onChangeTimeRangeItem((TimeRangePage) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionWrapper(RuleActionsPage object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnimationHelper(AnimationHelper object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterRule(RuleEditPage object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRuleItem(RuleOptionsPage object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 317) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSequenceEditItem(TextConditionPage object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionItem(AppPickerViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeRangeItem(TimeRangePage object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void r0() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // the views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RuleOptionsPage ruleItem = this.ruleItem;
        boolean drawableResId = false;
        // 0x188 covers the initial pass, a new rule item and its field 317. Example: after
        // setRuleItem the bits are 0x8, and 0x8 & 0x188 is nonzero, so customConditions is read;
        // with a null item the row gets false.
        if (((dirtyFlags & 0x188L) != 0) && ruleItem != null) {
            drawableResId = ruleItem.customConditions;
        }

        // The text and the click listener change only on the initial pass that D0 sets up.
        if ((dirtyFlags & 0x100L) != 0) {
            int labelResId = R.string.label_filter_rule_title_device;
            filterRuleLabel.setText(e.getResources().getString(labelResId));
            filterRuleLabel.setClickListener(this.ruleListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            filterRuleLabel.setSelected(drawableResId);
        }
        filterRuleLabel.s0();
    }

    @Override
    public void onItemClick(int positionInAdapter, View clickView) {
        // A null rule item makes the click do nothing.
        RuleOptionsPage ruleOptionsPage = this.ruleItem;
        if (ruleOptionsPage != null) {
            ruleOptionsPage.customConditions = !ruleOptionsPage.customConditions;
            // Choosing custom conditions always clears the default-conditions flag, whatever the
            // new custom value is.
            ruleOptionsPage.defaultConditions = false;
            // Both property ids are raised in one call; 317 is the one this binding watches.
            ruleOptionsPage.notifyPropertiesChanged(365, 317);
        }
    }
}
