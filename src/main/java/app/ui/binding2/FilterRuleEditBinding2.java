/*
 * Binds a FrameLayout whose bound content is an included label layout with its own
 * ImageTextBinding. This binding sets that child's text and click handler on a full invalidation,
 * and its selected state from RuleOptionsPage.checked. Invalidation and pending checks are passed
 * on to the child. A click toggles checked, and the resulting property 365 notification comes back
 * through onFieldChange as bit 128 and updates the selection.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.ui.callback.ClickDispatcher;
import com.mirotra.np.R;

public final class FilterRuleEditBinding2 extends RuleItemBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes;
    public final ClickDispatcher clickHandler;
    public final ImageTextBinding editLabelBinding;
    /**
     * Bits 1 to 64 mark slots 0 to 6, 128 marks property 365 of the RuleOptionsPage, and 256 marks
     * a full invalidation. The constructor's invalidateAll replaces the initial -1 with 256.
     */
    public long dirtyFlags = -1L;

    static {
        // The array has 2 binding slots. Index 0, the root, includes
        // include_filter_rule_edit_label, whose binding lands at index 1.
        IncludedLayouts includedLayouts = new IncludedLayouts(2);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_filter_rule_edit_label"}, new int[]{1}, new int[]{R.layout.include_filter_rule_edit_label});
    }

    public FilterRuleEditBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, null));
    }

    private FilterRuleEditBinding2(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(root, bindingComponent);
        this.editLabelBinding = (ImageTextBinding) objArr[1];
        if (this.editLabelBinding != null) {
            this.editLabelBinding.k = this;
        }
        ((FrameLayout) objArr[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i2, Object action) {
        boolean z = true;
        // Each slot reacts to field id 0. Slot 3 also reacts to property 365 with bit 128, which
        // is the checked state that executeBindings reads.
        switch (i) {
            case 0:
                RuleActionsPage ruleActionsPage = (RuleActionsPage) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return z;
            case 1:
                AnimationHelper itemModel = (AnimationHelper) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return z;
            case 2:
                RuleEditPage sortSource = (RuleEditPage) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return z;
            case 3:
                RuleOptionsPage ruleOptionsPage = (RuleOptionsPage) action;
                if (i2 != 0) {
                    if (i2 != 365) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                TextConditionPage textConditionPage = (TextConditionPage) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                AppPickerViewModel chipsSource = (AppPickerViewModel) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                TimeRangePage timeRangePage = (TimeRangePage) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included label counts as pending for this binding too.
        if (this.editLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        // Invalidates the included label as well, so its text and listener are rebound together
        // with this binding.
        this.editLabelBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only id 176 registers the value in slot 3 and triggers a rebind. The other recognized
        // ids only cast the value, and an unknown id returns false.
        if (364 == i) {
            obj = (RuleActionsPage) obj;
        } else if (396 == i) {
            obj = (AnimationHelper) obj;
        } else if (311 == i) {
            obj = (RuleEditPage) obj;
        } else if (176 == i) {
            RuleOptionsPage ruleOptionsPage = (RuleOptionsPage) obj;
            updateRegistration(3, ruleOptionsPage);
            this.ruleItem = ruleOptionsPage;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(176);
            requestRebind();
        } else if (370 == i) {
            obj = (TextConditionPage) obj;
        } else if (27 == i) {
            obj = (AppPickerViewModel) obj;
        } else if (377 != i) {
            return false;
        } else {
            obj = (TimeRangePage) obj;
        }
        return true;
    }

    @Override // app.ui.callback.ClickListener.ClickHandler
    public final void onItemClick(int i, View view) {
        // Does nothing when no RuleOptionsPage is set.
        RuleOptionsPage ruleOptions = (RuleOptionsPage) this.ruleItem;
        if (ruleOptions != null) {
            boolean checked = ruleOptions.checked = !ruleOptions.checked;
            ruleOptions.notifyPropertyChanged(365);
            // For example, going from unchecked to checked clears startEnabled, endEnabled and
            // customConditions and notifies 318, 317 and 103. Going back to unchecked notifies
            // only 365 and leaves those flags unchanged.
            if (checked) {
                ruleOptions.startEnabled = false;
                ruleOptions.endEnabled = false;
                ruleOptions.customConditions = false;
                ruleOptions.notifyPropertiesChanged(318, 317, 103);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The mask is read and cleared under the lock, so changes that arrive during this pass
            // are kept for the next one.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RuleOptionsPage ruleOptions = (RuleOptionsPage) this.ruleItem;
        boolean z2 = false;
        // 392 is 256 | 128 | 8: a full invalidation, property 365, or a new RuleOptionsPage. A
        // null page leaves the label unselected.
        if ((392 & dirtyFlags2) != 0 && ruleOptions != null) {
            z2 = ruleOptions.checked;
        }
        if ((256 & dirtyFlags2) != 0) {
            this.editLabelBinding.setText(mRoot.getResources().getString(R.string.label_edit_test));
            this.editLabelBinding.setClickListener(this.clickHandler);
        }
        if ((392 & dirtyFlags2) != 0) {
            this.editLabelBinding.setSelected(z2);
        }
        // Runs the child's pending updates now, so the text, listener and selection set above
        // apply in this same pass.
        this.editLabelBinding.executePendingBindings();
    }
}
