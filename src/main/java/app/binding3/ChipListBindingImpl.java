/*
 * Spreads the first three entries of a ChipItem list over three included icon-only chip bindings.
 * Setting the list marks bit 8. r0 then fetches each entry, gives it to K0 under local id 0, 1 or
 * 2 so that G0 hears its changes, and passes it to the matching child through setChip. D0 and B0
 * also reach into the three children, so resetting or querying this binding covers the whole row.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.design.view.ImmutableChips;
import com.mirotra.np.R;

import java.util.List;

public final class ChipListBindingImpl extends ChipListBinding {
    /**
     * Three copies of the same icon-only layout are included into the root at binding indices 1, 2
     * and 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public final ChipIconBinding firstIcon;
    public final ChipIconBinding secondIcon;
    public final ChipIconBinding thirdIcon;
    /**
     * Bits 1, 2 and 4 mean chip 0, 1 or 2 changed as a whole; 8 means the list was replaced; 16
     * means a full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"_immutable_chip_icon_only", "_immutable_chip_icon_only", "_immutable_chip_icon_only"},
                new int[]{1, 2, 3},
                new int[]{R.layout._immutable_chip_icon_only, R.layout._immutable_chip_icon_only,
                R.layout._immutable_chip_icon_only});
    }

    public ChipListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 4, sIncludes, null));
    }

    private ChipListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.firstIcon = (ChipIconBinding) bindings[1];
        if (this.firstIcon != null) {
            this.firstIcon.k = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        this.secondIcon = (ChipIconBinding) bindings[2];
        if (this.secondIcon != null) {
            this.secondIcon.k = this;
        }
        this.thirdIcon = (ChipIconBinding) bindings[3];
        if (this.thirdIcon != null) {
            this.thirdIcon.k = this;
        }
        root.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public final void D0() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // Each child gets its own D0 as well, so a full refresh of the row reaches every icon
        // button.
        this.firstIcon.D0();
        this.secondIcon.D0();
        this.thirdIcon.D0();
        I0();
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the row.
        if (this.firstIcon.B0() || this.secondIcon.B0() || this.thirdIcon.B0()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean J0(int variableId, Object value) {
        boolean variableSet = true;
        if (61 != variableId) {
            return false;
        }
        this.chips = (List) value;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        q0(61);
        I0();
        return variableSet;
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        // Local ids 0 to 2 match the slots given to K0 in r0, one per chip.
        switch (localFieldId) {
            case 0:
                return onFieldChange0((ImmutableChips.ChipItem) object, fieldId);
            case 1:
                return onFieldChange1((ImmutableChips.ChipItem) object, fieldId);
            case 2:
                return onFieldChange2((ImmutableChips.ChipItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldChange0(ImmutableChips.ChipItem chipItem, int fieldId) {
        // Only a whole-item change (field 0) is recorded here. Individual field changes are the
        // child's concern, and the child passes the same item to its own K0 in setChip.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChange1(ImmutableChips.ChipItem chipItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChange2(ImmutableChips.ChipItem chipItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        List<ImmutableChips.ChipItem> chips = this.chips;
        ImmutableChips.ChipItem chips0 = null;
        ImmutableChips.ChipItem chips1 = null;
        ImmutableChips.ChipItem chips2 = null;
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 is bits 1, 8 and 16, so slot 0 is fetched again when the first chip, the list
            // or everything has changed; 0x1a and 0x1c do the same for slots 1 and 2.
            if ((dirtyFlags & 0x19L) != 0L) {
                // A null list leaves the entry null; K0 is still called, and the child then
                // receives null and turns its button's visibility flag off.
                if (chips != null) {
                    chips0 = (ImmutableChips.ChipItem) ViewDataBinding.z0(0, chips);
                }
                K0(0, chips0);
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (chips != null) {
                    chips1 = (ImmutableChips.ChipItem) ViewDataBinding.z0(1, chips);
                }
                K0(1, chips1);
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (chips != null) {
                    chips2 = (ImmutableChips.ChipItem) ViewDataBinding.z0(2, chips);
                }
                K0(2, chips2);
            }
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.firstIcon.setChip(chips0);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.secondIcon.setChip(chips1);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.thirdIcon.setChip(chips2);
        }
        // s0 is called on all three children on every pass, whatever bits were set.
        this.firstIcon.s0();
        this.secondIcon.s0();
        this.thirdIcon.s0();
    }
}
