/*
 * Binds a rule-edit row that has one included label item, which shows a fixed scope string and a
 * selected state taken from the bound RuleOptionsPage's endEnabled flag. Setting variable 176
 * through J0 stores the page, observes it as field 3 and sets dirty bit 8. Change callbacks on
 * observed objects come in through G0, which turns them into dirty bits. r0 takes and clears those
 * bits under the lock. It pushes the text and click listener only on a full rebind (bit 256), and
 * it pushes the selected state whenever bit 8, 128 or 256 is set. mCallback wraps this binding as
 * its callback, and onItemClick flips endEnabled through setEndEnabled.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import animation.AnimationHelper;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TimeRangePage;
import app.model.webhook.TextConditionPage;
import app.ui.callback.ClickDispatcher;

public final class FilterRuleEditBinding extends RuleItemBinding implements ClickDispatcher.ClickCallback {
    /**
     * Slot 0, the root, hosts include_filter_rule_edit_label, and that layout's binding lands at
     * index 1 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final ChevronItemBinding mIncludeLabel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x100, the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created once with this binding as its callback and the id 1, then handed to the label as its
     * click listener on each full rebind.
     */
    public final ClickDispatcher mCallback;

    public FilterRuleEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: index 0 is the root FrameLayout and index 1 is the
        // included label binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private FilterRuleEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mIncludeLabel = (ChevronItemBinding) bindings[1];
        if (mIncludeLabel != null) {
            mIncludeLabel.k = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the root view be mapped back to this binding later.
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new ClickDispatcher(this, 1);
        // Runs last, so the first r0 pass sees bit 0x100 and fills in every view.
        invalidateAll();
    }

    @Override
    public final boolean G0(int localFieldId, int action, Object obj) {
        switch (localFieldId) {
            case 0:
                return account((RuleActionsPage) obj, action);
            case 1:
                return support((AnimationHelper) obj, action);
            case 2:
                return page((RuleEditPage) obj, action);
            case 3:
                return variables((RuleOptionsPage) obj, action);
            case 4:
                return toPackage((TextConditionPage) obj, action);
            case 5:
                return fromPackage((AppPickerViewModel) obj, action);
            case 6:
                return getInstance((TimeRangePage) obj, action);
            default:
                return false;
        }
    }

    /**
     * Field n sets bit 2^n on a whole-object change, so field 0 gives 1 and field 6 gives 64. r0
     * only tests bits 8, 128 and 256, so of these only field 3's bit affects the views.
     */
    private boolean account(RuleActionsPage obj, int action) {
        if (action == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean support(AnimationHelper obj, int action) {
        if (action == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean page(RuleEditPage obj, int action) {
        if (action == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean variables(RuleOptionsPage obj, int action) {
        if (action == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (action == 318) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean toPackage(TextConditionPage obj, int action) {
        if (action == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean fromPackage(AppPickerViewModel obj, int action) {
        if (action == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean getInstance(TimeRangePage obj, int action) {
        if (action == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean J0(int variableId, Object variable) {
        boolean variableSet = true;
        // Variables other than 176 are only type-checked; this layout does not bind them.
        if (364 == variableId) {
            RuleActionsPage actionsPage = (RuleActionsPage) variable;
        } else if (396 == variableId) {
            AnimationHelper animationHelper = (AnimationHelper) variable;
        } else if (311 == variableId) {
            RuleEditPage editPage = (RuleEditPage) variable;
        } else if (176 == variableId) {
            // Registers the new page as observed field 3 and drops the listener on any previous
            // page, so its later changes come back through G0 to variables().
            updateRegistration(3,
                    this.ruleItem = (RuleOptionsPage) variable);
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            notifyPropertyChanged(176);
            // Schedules r0 rather than updating views at once.
            requestRebind();
        } else if (370 == variableId) {
            TextConditionPage conditionPage = (TextConditionPage) variable;
        } else if (27 == variableId) {
            AppPickerViewModel appPicker = (AppPickerViewModel) variable;
        } else if (377 == variableId) {
            TimeRangePage timeRange = (TimeRangePage) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void r0() {
        // Copies and clears the flags under the lock, so changes that arrive during binding set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean variablesInverseMode = false;
        RuleOptionsPage variables = this.ruleItem;
        // 0x188 is bits 8, 128 and 256: a new page, its property 318, or a full rebind. A null
        // page leaves the label unselected.
        if ((0x188 & dirtyFlags) != 0) {
            if (variables != null) {
                variablesInverseMode = variables.endEnabled;
            }
        }

        // The text and listener are applied only on a full rebind.
        if ((256 & dirtyFlags) != 0) {
            this.mIncludeLabel.setText(mRoot.getResources().getString(R.string.label_edit_scope));
            this.mIncludeLabel.setClickListener(mCallback);
        }
        if ((0x188 & dirtyFlags) != 0) {
            this.mIncludeLabel.setSelected(variablesInverseMode);
        }
        mIncludeLabel.s0();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The row counts as pending if it has dirty bits of its own or the included label has
            // some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because a full rebind covers every other bit.
            mDirtyFlags = 0x100;
        }
        // Invalidates the label as well, so its own bindings are redone along with this row's.
        mIncludeLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int action, View view) {
        // Ignores action and view. With no page bound a click does nothing; otherwise it inverts
        // endEnabled, so false becomes true.
        RuleOptionsPage variables = this.ruleItem;
        boolean variablesBoolean0 = (variables != null) ? true : false;
        if (variablesBoolean0) {
            variables.setEndEnabled(!variables.endEnabled);
        }
    }

    static {
        // Two slots match the two-entry array built in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
                0,
                new String[]{"include_filter_rule_edit_label"},
                new int[]{1},
                new int[]{R.layout.include_filter_rule_edit_label});
    }
}
