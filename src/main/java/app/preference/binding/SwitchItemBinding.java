/*
 * Binds a switch preference row to a SwitchGroup item. Its visibility, title and summary text,
 * checked state and click dispatcher go to a ConstraintLayout row, a SwitchCompat and two
 * TextViews held in inherited slots. setVariable stores and watches the item in slot 0.
 * executeBindings reads only the values whose dirty bits are set, re-registers the observables it
 * reads in slots 1 to 3, and writes the matching views. onFieldChange maps later changes to bits,
 * and invalidateAll forces every view to refresh.
 */
package app.preference.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding2.ViewBindings;
import app.prefs.items.ClickDispatcher;
import app.prefs.items.SwitchGroup;
import com.mirotra.np.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SwitchItemBinding extends FabBinding {
    /**
     * Bits: 1 item, 2 visibility, 4 title text, 8 summary text, 16 click dispatcher, 32 checked,
     * 64 full refresh. Bits 128 and 256 record the visibility outcome during a pass.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public SwitchItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the root, 1 and 2 are TextViews, and 3 is the switch.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private SwitchItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 4 covers the item and its three observable slots. The switch and both
        // TextViews go to the base, and its icon, title and summary fields are read back with
        // casts.
        super(4, view, (SwitchCompat) bindings[3], (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
        ((SwitchCompat) this.icon).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((TextView) this.title).setTag(null);
        ((TextView) this.summary).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 64 makes the first pass write every view.
        this.invalidateAll();
    }

    /**
     * For example, a checked change (id 58) leaves dirty 32. 32 & 127 enters the read block and 32
     * & 97 reads item.checked and sets the switch, while every other mask misses, so the texts and
     * listeners stay.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        float margin = 0.0f;
        boolean checked = false;
        boolean localVisible;
        ClickDispatcher localExpandClickListener;
        CharSequence localSummaryText;
        CharSequence localTitleText;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SwitchGroup item = (SwitchGroup)this.viewModel;
        // 127 covers bits 1 to 64; without them every local takes its default and no view is
        // written.
        if ((dirty & 127) != 0) {
            // 67 = 64 | 2 | 1.
            long visibleDirty = dirty & 67;
            if (visibleDirty != 0) {
                ObservableBoolean observable;
                if (item != null) {
                    observable = item.visibility;
                }
                else {
                    observable = null;
                }
                // Slot 1 follows the current item's visibility observable, or nothing when the
                // item is null.
                this.updateRegistration(1, observable);
                if (observable != null) {
                    localVisible = observable.b;
                }
                else {
                    localVisible = false;
                }
                if (visibleDirty != 0) {
                    // Bits 256 and 128 go on the local copy only, not on dirtyFlags.
                    dirty = localVisible ? dirty | 256 : dirty | 128;
                }
                // Visible rows get margin -2.0; hidden ones keep 0.0.
                if (localVisible) {
                    margin = -2.0f;
                }
            }
            else {
                localVisible = false;
            }
            // 81 = 64 | 16 | 1. A null item yields a null listener, which clears both click
            // listeners below.
            if ((dirty & 81) != 0 && item != null) {
                localExpandClickListener = item.clickListener;
            }
            else {
                localExpandClickListener = null;
            }
            // 97 = 64 | 32 | 1. checked is a plain field, so it is read without registration and
            // stays false for a null item.
            if ((dirty & 97) != 0 && item != null) {
                checked = item.checked;
            }
            // 69 = 64 | 4 | 1.
            if ((dirty & 69) != 0) {
                ObservableField labelInfo;
                if (item != null) {
                    labelInfo = item.titleText;
                }
                else {
                    labelInfo = null;
                }
                // Slot 2 follows titleText, which onFieldChange case 2 reports as bit 4.
                this.updateRegistration(2, labelInfo);
                if (labelInfo != null) {
                    localTitleText = (CharSequence)labelInfo.b;
                }
                else {
                    localTitleText = null;
                }
            }
            else {
                localTitleText = null;
            }
            // 73 = 64 | 8 | 1.
            if ((dirty & 73) != 0) {
                ObservableField labelInfo;
                if (item != null) {
                    labelInfo = item.summaryText;
                }
                else {
                    labelInfo = null;
                }
                // Slot 3 follows summaryText, which onFieldChange case 3 reports as bit 8.
                this.updateRegistration(3, labelInfo);
                if (labelInfo != null) {
                    localSummaryText = (CharSequence)labelInfo.b;
                }
                else {
                    localSummaryText = null;
                }
            }
            else {
                localSummaryText = null;
            }
        }
        else {
            // No relevant bit is set, so the locals get defaults, and the write guards below are
            // false too.
            localSummaryText = null;
            checked = false;
            localVisible = false;
            localTitleText = null;
            localExpandClickListener = null;
        }
        if ((dirty & 97) != 0) {
            // CompoundButtonBindingAdapter only calls setChecked when the state differs, so
            // rebinding the same value leaves the switch as it is.
            CompoundButtonBindingAdapter.setChecked((SwitchCompat)this.icon, checked);
        }
        if ((dirty & 81) != 0) {
            ((SwitchCompat) this.icon).setOnClickListener(localExpandClickListener);
            // Switch and row share the dispatcher, so a tap on either runs the same handler.
            this.rootLayout.setOnClickListener(localExpandClickListener);
        }
        if ((dirty & 67) != 0) {
            ViewBindings.setVisibleOrGone(this.rootLayout, localVisible);
            ViewBindings.setMarginsAndSize(this.rootLayout, null, null, null, null, null, margin);
        }
        // Bit 8 writes the summary text into the base's title slot, and bit 4 writes the title
        // text into its summary slot below.
        if ((dirty & 73) != 0) {
            TextViewBindingAdapter.setText((TextView)this.title, localSummaryText);
        }
        if ((dirty & 69) != 0) {
            TextViewBindingAdapter.setText((TextView)this.summary, localTitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the bits with 64, which on its own passes every write mask in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        this.requestRebind();
    }

    /**
     * Slot 0 is the item, 1 its visibility, 2 its title text and 3 its summary text. On the item,
     * id 0 marks the whole item, while 394, 384 and 186 set the same bits as changes in slots 1 to
     * 3; 215 marks the dispatcher.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldVariableId, Object field) {
        boolean title = false;
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                SwitchGroup switchGroup = (SwitchGroup)field;
                if (fieldVariableId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1;
                        return true;
                    }
                }
                if (fieldVariableId == 394) {
                    synchronized(this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                if (fieldVariableId == 215) {
                    synchronized(this) {
                        this.dirtyFlags |= 16;
                        return true;
                    }
                }
                if (fieldVariableId == 384) {
                    synchronized(this) {
                        this.dirtyFlags |= 4;
                        return true;
                    }
                }
                if (fieldVariableId == 186) {
                    synchronized(this) {
                        this.dirtyFlags |= 8;
                        return true;
                    }
                }
                // 58 marks the checked state, which no slot observes.
                if (fieldVariableId == 58) {
                    synchronized(this) {
                        this.dirtyFlags |= 32;
                        return true;
                    }
                }
                // Other property ids report no change.
                return title;
            }
            case 1: {
                ObservableBoolean observable = (ObservableBoolean)field;
                if (fieldVariableId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                ObservableField labelInfo = (ObservableField)field;
                if (fieldVariableId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                ObservableField labelInfo = (ObservableField)field;
                if (fieldVariableId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4;
                        return true;
                    }
                }
                return false;
            }
        }

    }

    /**
     * Only variable 301 is accepted. It re-registers slot 0 on the new SwitchGroup, sets bit 1 and
     * schedules a rebind, so every item value is reread; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variable, Object variableValue) {
        boolean b = false;
        if (301 == variable) {
            SwitchGroup switchGroup = (SwitchGroup)variableValue;
            this.updateRegistration(0, switchGroup);
            super.viewModel = switchGroup;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(301);
            super.requestRebind();
            b = true;
        }
        return b;
    }
}
