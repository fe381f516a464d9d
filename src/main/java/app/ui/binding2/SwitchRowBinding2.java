/*
 * Binds an UnavailableOption to a settings row with a title, a summary and a switch, and binds the
 * switch's checked state in both directions. setSwitchData stores the option and sets bit 0x2, a
 * change in its ObservableBoolean binder sets 0x1 through G0, and D0 sets 0x4. r0 reads the
 * option, chooses the enabled or unavailable text, alpha and click handler, and writes the views.
 * The inverse listener, attached on a full refresh, pushes user toggles back into binder.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.prefs.items.ClickDispatcher;
import app.ixvorio.SmsCaptchaFragment;
import com.mirotra.np.R;

public final class SwitchRowBinding2 extends SwitchRowBinding {

    // listeners
    public InverseBindingListener switchViewandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.switchState.checked
            // data.switchState.checked
            boolean dataSwitchStateChecked = switchView.isChecked();
            // data
            SmsCaptchaFragment.UnavailableOption data = binding;

            // With no option or no binder the toggle is not stored anywhere; the switch simply
            // keeps the position the user gave it.
            if (data != null) {
                ObservableBoolean dataSwitchState = data.binder;

                if (dataSwitchState != null) {
                    dataSwitchState.set(dataSwitchStateChecked);
                }
            }
        }
    };

    /**
     * Bits: 0x1 binder value, 0x2 new option, 0x4 full refresh. r0 also adds higher bits to its
     * local copy to record which side of the enabled choice applies.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public SwitchRowBinding2(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SwitchRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 become the switch, title and summary; slot 0 is the root
        // ConstraintLayout, which takes the row's click listener.
        super(bindingComponent, root, (SwitchCompat) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.switchView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public boolean J0(final int variableId, @androidx.annotation.Nullable final Object variable) {
        boolean variableSet = true;
        if (301 == variableId) {
            setSwitchData((SmsCaptchaFragment.UnavailableOption) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The option itself is not observed, only its binder, which r0 registers again on each pass. A
     * change to any other option field therefore reaches the views only through another call to
     * this setter.
     */
    @Override
    public void setSwitchData(@androidx.annotation.Nullable SmsCaptchaFragment.UnavailableOption SwitchData) {
        this.binding = SwitchData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(301);
        I0();
    }

    @Override
    public boolean B0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x4 is the only bit that attaches the inverse listener, so that happens on the first pass
     * and after each full refresh, not on every data change.
     */
    @Override
    public void D0() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        I0();
    }

    @Override
    public boolean G0(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeDataSwitchState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataSwitchState(ObservableBoolean DataSwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void r0() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        SmsCaptchaFragment.UnavailableOption data = binding;
        // data.enabled
        boolean dataEnabled;
        // data.label
        CharSequence dataLabel;
        // data.switchState.checked
        boolean dataSwitchStateChecked;
        // enable ? 1.0f : 0.6f
        float enable10f06f;

        // 0x7 covers every bit this binding sets, so the checked state is reread on any change;
        // the label, summary and enabled work inside it needs 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.enabled
                    dataEnabled = data.enabled;
                    // read data.label
                    dataLabel = data.title;
                } else {
                    dataLabel = null;
                    dataEnabled = false;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // These local bits steer the later reads: enabled adds 0x100 (read property as
                    // click handler) and 0x40 (read the plain summary); disabled adds 0x80 (read
                    // onUnavailableClick) and 0x20 (read and wrap the summary). A null option
                    // counts as disabled.
                    if (dataEnabled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }
                // read (enable) ? (1.0f) : (0.6f)
                enable10f06f = (dataEnabled) ? 1.0f : 0.6f;
            } else {
                dataLabel = null;
                dataEnabled = false;
                enable10f06f = 0;
            }
            // read data.switchState
            ObservableBoolean dataSwitchState = (data != null) ? data.binder : null;
            // Slot 0 moves to the current option's binder, or is dropped when there is none, so G0
            // case 0 receives reports only from the binder in use.
            updateRegistration(0, dataSwitchState);
            // A missing binder shows the switch unchecked.
            dataSwitchStateChecked = (dataSwitchState != null) ? dataSwitchState.get() : false;
        } else {
            dataLabel = null;
            dataSwitchStateChecked = false;
            enable10f06f = 0;
            dataEnabled = false;
        }
        // data.dispatcher
        ClickDispatcher dataDispatcher = ((dirtyFlags & 0x100L) != 0 && data != null) ? data.property : null;
        // data.summary
        CharSequence dataSummary;
        // summary shown while unavailable
        String enableSummaryDisabledTitle1;
        if ((dirtyFlags & 0x60L) != 0) {
            if (data != null) {
                // read data.summary
                dataSummary = data.message;
            } else {
                dataSummary = null;
            }
            // Example: a disabled option with message "Needs SIM" sets 0x20, so the summary
            // becomes the wrapper string resource formatted with "Needs SIM"; an enabled one sets
            // only 0x40 and shows "Needs SIM" unwrapped.
            enableSummaryDisabledTitle1 = ((dirtyFlags & 0x20L) != 0)
                    ? this.summaryText.getResources().getString(R.string.title_sms_pref_item_not_available_wrapper, dataSummary)
                    : null;
        } else {
            enableSummaryDisabledTitle1 = null;
            dataSummary = null;
        }
        // enable ? dispatcher : clickListener
        View.OnClickListener enableDispatcherClickListener = ((dirtyFlags & 0x80L) != 0 && data != null) ? data.onUnavailableClick : null;
        // enable ? summary : unavailable summary
        CharSequence enableSummaryDisabledTitle;
        if ((dirtyFlags & 0x6L) != 0) {
            // Enabled rows get the plain summary and property as click handler; disabled rows get
            // the wrapped summary and onUnavailableClick. A null option leaves the handler null,
            // which removes any listener from the row.
            enableSummaryDisabledTitle = (dataEnabled) ? dataSummary : enableSummaryDisabledTitle1;
            if (dataEnabled) {
                enableDispatcherClickListener = dataDispatcher;
            }
        } else {
            enableDispatcherClickListener = null;
            enableSummaryDisabledTitle = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.switchView.setEnabled(dataEnabled);
            this.mboundView0.setOnClickListener(enableDispatcherClickListener);
            TextViewBindingAdapter.setText(this.titleText, dataLabel);
            TextViewBindingAdapter.setText(this.summaryText, enableSummaryDisabledTitle);
            // setAlpha exists from API 11; title and summary drop to 0.6 when disabled and return
            // to 1.0 when enabled.
            if (ViewDataBinding.SDK_INT >= 11) {
                this.titleText.setAlpha(enable10f06f);
                this.summaryText.setAlpha(enable10f06f);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // CompoundButtonBindingAdapter.setChecked skips the write when the value already
            // matches. That ends the round trip in which the inverse listener sets binder, binder
            // reports 0x1, and this line runs again.
            CompoundButtonBindingAdapter.setChecked(this.switchView, dataSwitchStateChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // setListeners installs a checked-change listener on the switch that calls
            // switchViewandroidCheckedAttrChanged on every toggle.
            CompoundButtonBindingAdapter.setListeners(this.switchView, switchViewandroidCheckedAttrChanged);
        }
    }
}
