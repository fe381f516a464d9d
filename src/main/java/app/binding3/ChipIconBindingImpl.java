/*
 * Shows a ChipItem as an icon-only ImageButton: the item's icon becomes the image, its label the
 * content description and its listener the click handler. The visibility flag is true only while a
 * chip is set. It follows the same cycle as the other chip bindings, where setChip and G0 set
 * dirty bits and r0 reads and clears them, but it uses its own bit layout.
 */
package app.binding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.design.view.ImmutableChips;
import com.mirotra.np.R;

import app.binding2.ViewBindings;

public final class ChipIconBindingImpl extends ChipIconBinding {
    public final ImageButton iconButton;
    /**
     * Bit 1 means the chip was replaced or field 0 changed, 2 is field 132 (icon), 4 is field 168
     * (label), 8 is field 216 (listener) and 16 is a full refresh.
     */
    public long mDirtyFlags = -1L;

    public ChipIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 1, null, null));
    }

    private ChipIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // The only bound view, index 0, is the button itself.
        this.iconButton = (ImageButton) bindings[0];
        this.iconButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public final void D0() {
        synchronized (this) {
            // Only bit 16 is set, and every mask in r0 includes it, so all four properties are
            // rebound.
            this.mDirtyFlags = 16L;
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
        if (59 != variableId) {
            return false;
        }
        setChip((ImmutableChips.ChipItem) value);
        return variableSet;
    }

    @Override
    public final void setChip(ImmutableChips.ChipItem chip) {
        // K0 receives local id 0 before the field is replaced; that is the only id G0 accepts.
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
        } else if (fieldId == 132) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            z = true;
        } else if (fieldId == 168) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            z = true;
        } else if (fieldId != 216) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            z = true;
        }
        return z;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImmutableChips.ChipItem chip = this.chip;
        boolean visible = false;
        View.OnClickListener onClickListener;
        String label;
        Drawable icon;
        if ((0x1fL & dirtyFlags) != 0L) {
            // The visibility flag depends only on a chip being present (bits 1 and 16, mask 0x11);
            // the chip's fields do not matter.
            if ((dirtyFlags & 0x11L) != 0L && chip != null) {
                visible = true;
            }
            if ((dirtyFlags & 0x15L) != 0L && chip != null) {
                label = chip.label;
            } else {
                label = null;
            }
            if ((dirtyFlags & 0x19L) != 0L && chip != null) {
                onClickListener = chip.clickListener;
            } else {
                onClickListener = null;
            }
            // The same field ids map to the same properties as in ChipBindingImpl, but the bits
            // differ: here field 132 is bit 2, so the icon mask is 0x13.
            if ((dirtyFlags & 0x13L) != 0L && chip != null) {
                icon = chip.icon;
            } else {
                icon = null;
            }
        } else {
            icon = null;
            label = null;
            onClickListener = null;
            visible = false;
        }
        if ((0x11L & dirtyFlags) != 0L) {
            // Every mask includes bit 1. So with a null chip, for example when ChipListBindingImpl
            // passes null, the flag turns false and the image and listener are cleared.
            ViewBindings.setVisibleOrGone(this.iconButton, visible);
        }
        if ((0x13L & dirtyFlags) != 0L) {
            this.iconButton.setImageDrawable(icon);
        }
        if ((0x15L & dirtyFlags) != 0L && ViewDataBinding.l >= 4) {
            this.iconButton.setContentDescription(label);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.iconButton.setOnClickListener(onClickListener);
        }
    }
}
