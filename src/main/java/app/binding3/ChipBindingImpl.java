/*
 * Shows one ChipItem as a Material Chip with its label, icon and click listener, and always hides
 * the close icon. setChip swaps the item, and G0 records field changes of the current item as
 * dirty bits. r0 consumes those bits and updates only the matching chip properties. The chip view
 * comes from binding index 1 and is held here, not by the base class.
 */
package app.binding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.design.view.ImmutableChips;
import com.mirotra.np.R;
import com.google.android.material.chip.Chip;

public final class ChipBindingImpl extends ChipBinding {
    public final Chip chipView;
    /**
     * Bit 1 means the chip was replaced or changed as a whole, 2 is field 168, 4 is field 132, 8
     * is field 216, 16 is field 217 and 32 is a full refresh from D0.
     */
    public long mDirtyFlags = -1L;

    public ChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 2, null, null));
    }

    private ChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        this.chipView = (Chip) bindings[1];
        this.chipView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public final void D0() {
        synchronized (this) {
            // Bit 32 lies in every mask in r0, so the next pass sets the label, icon, listener and
            // close icon.
            this.mDirtyFlags = 32L;
        }
        I0();
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean J0(int variableId, Object value) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the chip untouched.
        if (59 != variableId) {
            return false;
        }
        setChip((ImmutableChips.ChipItem) value);
        return variableSet;
    }

    @Override
    public final void setChip(ImmutableChips.ChipItem chip) {
        // K0 receives local id 0 before the field changes; G0 routes only that id.
        K0(0, chip);
        this.chip = chip;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        q0(59);
        I0();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChange0((ImmutableChips.ChipItem) object, fieldId);
    }

    private boolean onFieldChange0(ImmutableChips.ChipItem chip, int fieldId) {
        boolean z = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            z = true;
        } else if (fieldId == 168) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            z = true;
        } else if (fieldId == 132) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            z = true;
        } else if (fieldId == 216) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            z = true;
        } else if (fieldId != 217) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            z = true;
        }
        return z;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        // The flags are taken and cleared in one locked step, so bits set during this pass wait
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImmutableChips.ChipItem chip = this.chip;
        String label;
        View.OnClickListener onClickListener;
        Drawable icon;
        boolean focusable;
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x23 (bits 1, 2 and 32) ties the label to field 168; a null chip gives a null label.
            label = (dirtyFlags & 0x23L) != 0L && chip != null ? chip.label : null;
            if ((dirtyFlags & 0x29L) != 0L) {
                if (chip != null) {
                    onClickListener = chip.clickListener;
                } else {
                    onClickListener = null;
                }
                // The chip is focusable only when it has a click listener. For example, a ChipItem
                // with a null onClickListener gives an unfocusable chip with no listener.
                focusable = onClickListener != null;
            } else {
                onClickListener = null;
                focusable = false;
            }
            // 0x25 ties the icon to field 132.
            if ((dirtyFlags & 0x25L) != 0L && chip != null) {
                icon = chip.icon;
            } else {
                icon = null;
            }
        } else {
            icon = null;
            label = null;
            onClickListener = null;
            focusable = false;
        }
        if ((0x23L & dirtyFlags) != 0L) {
            this.chipView.setText(label);
        }
        if ((0x25L & dirtyFlags) != 0L) {
            this.chipView.setChipIcon(icon);
        }
        if ((0x29L & dirtyFlags) != 0L) {
            this.chipView.setFocusable(focusable);
            this.chipView.setOnClickListener(onClickListener);
        }
        // Mask 0x31 includes bit 16 from field 217, yet the close icon is always hidden and its
        // listener cleared, whatever the chip holds.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.chipView.setCloseIconVisible(false);
            this.chipView.setOnCloseIconClickListener(null);
        }
    }
}
