/*
 * Binds a rule-filter screen whose root FrameLayout holds an included image-and-text edit label.
 * Of the eight view models it accepts, only the contact view model and the rule options are
 * observed. Whether a contact view model is present picks the label text, the rule options'
 * startEnabled drives the label's selected state, and a click on the label flips that same
 * startEnabled. Changes arrive through setVariable or the observer callback G0, which set bits in
 * dirtyFlags and request a rebind. executeBindings later consumes those bits and pushes the values
 * into the included binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.ContactViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.ui.base.BaseBinding;
import app.ui.callback.ClickDispatcher;

import com.mirotra.np.R;

public final class FilterRuleBinding extends BaseBinding implements ClickDispatcher.ClickCallback {

    /**
     * Two binding slots: slot 0 is the root layout, and slot 1 receives the included edit-label
     * binding, as set up in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the
     * full-refresh bit 512. Bits 1 to 128 mark the eight observed slots in G0 order, and 256 marks
     * a change of property 103 on the rule options.
     */
    public long dirtyFlags = -1L;

    public final ImageTextBinding editLabel;

    public final ClickDispatcher clickHandler;

    static {
        // Declares that the root (index 0) contains the include_filter_rule_edit_label layout,
        // whose binding lands at index 1 of the mapped bindings.
        sIncludes.setIncludes(0, new String[]{"include_filter_rule_edit_label"}, new int[]{1}, new int[]{R.layout.include_filter_rule_edit_label});
    }

    public FilterRuleBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 2 tagged views and the included binding into an array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private FilterRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.editLabel = (ImageTextBinding) bindings[1];
        // The included binding may be null here, so linking it to this binding is guarded.
        if (this.editLabel != null) {
            this.editLabel.k = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data-binding runtime find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Clicks on the label are routed through this dispatcher to onItemClick.
        clickHandler = new ClickDispatcher(this, 1);
        // Runs last because it touches editLabel, which must already be assigned; it marks
        // everything dirty so the first pass fills the label completely.
        invalidateAll();
    }

    /**
     * Maps the observed slot index to its change handler. Each handler returns true only for
     * property ids it tracks, which tells the caller whether a rebind is due; unknown slots return
     * false.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        final boolean reBind;
        switch (localFieldId) {
            case 0:
                reBind = onChangeRuleActions((RuleActionsPage) object, fieldId);
                break;
            case 1:
                reBind = onChangeContactViewModel((ContactViewModel) object, fieldId);
                break;
            case 2:
                reBind = onChangeRawChild((AnimationHelper) object, fieldId);
                break;
            case 3:
                reBind = onChangeRuleEdit((RuleEditPage) object, fieldId);
                break;
            case 4:
                reBind = onChangeRuleOptions((RuleOptionsPage) object, fieldId);
                break;
            case 5:
                reBind = onChangeTextCondition((TextConditionPage) object, fieldId);
                break;
            case 6:
                reBind = onChangeAppPicker((AppPickerViewModel) object, fieldId);
                break;
            case 7:
                reBind = onChangeTimeRange((TimeRangePage) object, fieldId);
                break;
            default:
                reBind = false;
                break;
        }
        return reBind;
    }

    /**
     * Work is pending if this binding has dirty bits or if the included label still has pending
     * bindings of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return editLabel.hasPendingBindings();
    }

    /**
     * Sets only bit 512, which every mask in executeBindings includes, so the text, the selection
     * and the click listener are all rebound; the included label is invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 512;
        }
        editLabel.invalidateAll();
        requestRebind();
    }

    /**
     * Only the contact view model (397) and the rule options (176) are registered for observation,
     * marked dirty and rebound. The other known ids only store the reference, and executeBindings
     * reads none of those fields. Unknown ids return false so the caller knows the variable was
     * not handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 364:

                ruleActions = (RuleActionsPage) variable;
                break;

            case 397:

                ContactViewModel contactViewModel = (ContactViewModel) variable;

                // Registering in slot 1 makes later changes on this object reach case 1 of G0.
                updateRegistration(1, contactViewModel);
                this.contactViewModel = contactViewModel;
                synchronized (this) {
                    dirtyFlags |= 2;
                }

                notifyPropertyChanged(397);
                requestRebind();
                return true;

            case 396:

                animation = (AnimationHelper) variable;
                break;

            case 311:

                ruleEdit = (RuleEditPage) variable;
                break;

            case 176:

                RuleOptionsPage ruleOptionsPage = (RuleOptionsPage) variable;
                // Registering in slot 4 routes the rule options' own change notifications to
                // onChangeRuleOptions.
                updateRegistration(4, ruleOptionsPage);
                ruleOptions = ruleOptionsPage;
                synchronized (this) {
                    dirtyFlags |= 16;
                }

                notifyPropertyChanged(176);
                requestRebind();
                return true;

            case 370:

                textCondition = (TextConditionPage) variable;
                break;

            case 27:

                appPicker = (AppPickerViewModel) variable;
                break;

            case 377:

                timeRange = (TimeRangePage) variable;
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * Copies and clears dirtyFlags under the lock, so bits set by changes arriving mid-pass
     * survive for the next pass. Mask 514 (bits 2 and 512) guards the label text, 784 (bits 16,
     * 256 and 512) the selected state, and 512 alone the click listener. Example: a new contact
     * view model gives flags 2, so the text is recomputed while the selection and the listener are
     * left as they are.
     */
    @Override
    public final void executeBindings() {

        boolean startEnabled;
        String labelText;
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ContactViewModel contactViewModel = (ContactViewModel) this.contactViewModel;

        RuleOptionsPage ruleOptionsPage = (RuleOptionsPage) this.ruleOptions;

        if ((dirtyFlags & 514) != 0) {

            boolean con = contactViewModel != null;
            {
                if ((dirtyFlags & 514) != 0) {
                    if (con) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
            }
            // A non-null contact view model selects the webhook variant of the edit-label string,
            // and null selects the plain one.
            if (con) {
                labelText = e.getResources().getString(R.string.label_edit_action_webhook);

            } else {
                labelText = e.getResources().getString(R.string.label_edit_action);
            }

        } else {
            labelText = null;
        }
        // Without rule options the label is shown unselected.
        startEnabled = false;
        if (((dirtyFlags & 784) != 0) && ruleOptionsPage != null) {

            startEnabled = ruleOptionsPage.startEnabled;

        }
        if ((dirtyFlags & 514) != 0) {

            editLabel.setText(labelText);

        }
        if ((dirtyFlags & 784) != 0) {

            editLabel.setSelected(startEnabled);

        }
        // The click listener is only set on a full invalidation, because the dispatcher instance
        // never changes after construction.
        if ((dirtyFlags & 512) != 0) {

            editLabel.setClickListener(clickHandler);

        }

        // Flushes the included label so its view reflects the new values in this same pass.
        editLabel.executePendingBindings();

    }

    /**
     * This handler and the similar ones below accept only field id 0 and record their own bit; any
     * other id returns false and causes no rebind.
     */
    private boolean onChangeRuleActions(RuleActionsPage ruleActions, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeContactViewModel(ContactViewModel contactViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeRawChild(AnimationHelper viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeRuleEdit(RuleEditPage ruleEdit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Besides field id 0 (bit 16), property 103 sets bit 256. Both bits fall in mask 784, so
     * either one refreshes the label's selected state.
     */
    private boolean onChangeRuleOptions(RuleOptionsPage ruleOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 103) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 256;
            }
            return true;
        }
    }

    private boolean onChangeTextCondition(TextConditionPage textCondition, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeAppPicker(AppPickerViewModel viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeTimeRange(TimeRangePage timeRange, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Flips startEnabled on the rule options and does nothing when none are bound. The label shows
     * the new value only once a rebind sees bit 16, 256 or 512.
     */
    @Override
    public final void onItemClick(int index, View view) {
        RuleOptionsPage ruleOptionsPage = (RuleOptionsPage) this.ruleOptions;
        if ((ruleOptionsPage != null ? 1 : 0) != 0) {
            ruleOptionsPage.setStartEnabled(!ruleOptionsPage.startEnabled);
        }
    }
}
