/*
 * Binds an array of options to three copies of the same included switch-row layout under a
 * LinearLayout root. setItems stores the array, raises dirty bit 1 and requests a rebind.
 * invalidateAll raises bit 2, invalidates the three rows and requests a rebind. executeBindings
 * copies and clears the flags under the lock, hands elements 0, 1 and 2 to the first, second and
 * third row, and then runs each row's pending bindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ixvorio.SmsCaptchaFragment;
import com.mirotra.np.R;

/**
 * Neither the items field read in executeBindings nor the one set in setItems is declared here, so
 * both come from BaseListBinding.
 */
public final class DialogSmsCaptchaSetupBinding extends BaseListBinding {

    /**
     * Describes the includes for binding slot 0: three instances of
     * dialog_sms_captcha_setup_pref_switch_items that land in slots 1, 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Bit 1 means the items array was replaced and bit 2 means a full invalidate; executeBindings
     * tests both at once with mask 3.
     */
    public long dirtyFlags;
    public final SwitchRowBinding firstSwitchRow;
    public final SwitchRowBinding secondSwitchRow;
    public final SwitchRowBinding thirdSwitchRow;

    static {
        // The size of 4 matches the slot count passed to mapBindings: the root plus three included
        // rows.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"dialog_sms_captcha_setup_pref_switch_items", "dialog_sms_captcha_setup_pref_switch_items",
                "dialog_sms_captcha_setup_pref_switch_items"}, new int[]{1, 2, 3}, new int[]{R.layout.dialog_sms_captcha_setup_pref_switch_items,
                R.layout.dialog_sms_captcha_setup_pref_switch_items, R.layout.dialog_sms_captcha_setup_pref_switch_items});
    }

    public DialogSmsCaptchaSetupBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root LinearLayout and slots 1 to 3 hold the row bindings that the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, null));
    }

    private DialogSmsCaptchaSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // All bits are set here, but invalidateAll at the end of the constructor overwrites them
        // with 2.
        this.dirtyFlags = -1L;
        firstSwitchRow = (SwitchRowBinding) bindings[1];
        if (firstSwitchRow != null) {
            firstSwitchRow.k = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        secondSwitchRow = (SwitchRowBinding) bindings[2];
        if (secondSwitchRow != null) {
            secondSwitchRow.k = this;
        }
        thirdSwitchRow = (SwitchRowBinding) bindings[3];
        if (thirdSwitchRow != null) {
            thirdSwitchRow.k = this;
        }
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one synchronized block, so a setItems call that runs
        // during the rebind sets its bit again and is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SmsCaptchaFragment.UnavailableOption[] items = this.items;
        SmsCaptchaFragment.UnavailableOption firstOption = null;
        // Example: right after construction the flags are 2, so changed is 2 and the rows are
        // refreshed even though no items have been set yet.
        long changed = dirtyFlags & 3L;
        SmsCaptchaFragment.UnavailableOption thirdOption;
        SmsCaptchaFragment.UnavailableOption secondOption;
        // With a null array, all three options stay null and every row receives null.
        if (changed != 0L && items != null) {
            secondOption = (SmsCaptchaFragment.UnavailableOption) ViewDataBinding.y0(1, items);

            thirdOption = (SmsCaptchaFragment.UnavailableOption) ViewDataBinding.y0(2, items);

            firstOption = (SmsCaptchaFragment.UnavailableOption) ViewDataBinding.y0(0, items);
        } else {
            secondOption = null;
            thirdOption = null;
        }
        // Rows receive new data only when bit 1 or bit 2 was set; otherwise their current data
        // stays as it is.
        if (changed != 0L) {
            firstSwitchRow.setSwitchData(firstOption);

            secondSwitchRow.setSwitchData(secondOption);

            thirdSwitchRow.setSwitchData(thirdOption);
        }

        // The rows are flushed on every pass, so changes pending inside a row are applied even
        // when this binding's own flags were clear.
        firstSwitchRow.executePendingBindings();

        secondSwitchRow.executePendingBindings();

        thirdSwitchRow.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding's flags are set or any of the three rows still
            // has pending bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstSwitchRow.hasPendingBindings()) {
            return true;
        }
        if (secondSwitchRow.hasPendingBindings()) {
            return true;
        }
        if (thirdSwitchRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing it in; executeBindings still tests mask 3, so either bit
            // triggers a refresh.
            dirtyFlags = 2L;
        }
        firstSwitchRow.invalidateAll();
        secondSwitchRow.invalidateAll();
        thirdSwitchRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 302 is accepted; any other id is rejected with false.
        if (302 != variableId) {
            return false;
        }
        setItems((SmsCaptchaFragment.UnavailableOption[]) value);
        return true;
    }

    @Override
    public final void setItems(SmsCaptchaFragment.UnavailableOption[] items) {
        this.items = items;
        synchronized (this) {
            // Bit 1 is set under the same lock that executeBindings uses when it reads and clears
            // the flags.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(302);
        requestRebind();
    }
}
