/*
 * Binds a section title, where the title TextView shows the description of the RuleGroup held by
 * the ConditionModel variable. The text updates when that model or its property 312 changes.
 * setVariable and G0 set dirty bits, and executeBindings consumes them, rewriting the text when
 * any of 0x2, 0x4 or 0x8 is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import animation.AnimationHelper;
import app.condition.ConditionModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import rules.RuleGroup;

import com.mirotra.np.R;

public final class SectionTitleBinding extends ContentBindingBase2 {


    /**
     * Only R.id.title is mapped, to slot 2 of the three-entry array; the constructor passes that
     * slot to the base class as its Space spacer.
     */
    public static final SparseIntArray titleIds;
    public long dirtyFlags = -1L;
    public final TextView titleView;

    static {
        (titleIds = new SparseIntArray()).put(R.id.title, 2);
    }

    public SectionTitleBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, SectionTitleBinding.titleIds));
    }

    // Views are looked up once and handed over as one array
    private SectionTitleBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slot 0 is the root RelativeLayout and slot 1 the TextView; both lose their lookup tags,
        // and bit 0x8 from invalidateAll forces the first text bind.
        super(dataBindingComponent, view, 2, (Space) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Slot 1 (ConditionModel) sets 0x2 on a whole-object change and 0x4 on property 312. Slot 0
     * (AnimationHelper) sets 0x1 only for property 0. Any other slot or property returns false
     * without touching the bits.
     */
    @Override
    public final boolean G0(final int value0, final int value1, final Object o) {
        boolean b = false;
        if (value0 != 0) {
            if (value0 != 1) {
                return false;
            }
            final ConditionModel changedModel = (ConditionModel) o;
            if (value1 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
            } else {
                if (value1 != 312) {
                    return b;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
            }
            return true;
        }
        final AnimationHelper changedHelper = (AnimationHelper) o;
        if (value1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }

    @Override
    public final boolean setVariable(final int n, final Object viewModel) {
        boolean b = true;
        // Id 396 only stores the AnimationHelper, with no registration, dirty bit or rebind.
        if (396 == n) {
            this.item = (AnimationHelper) viewModel;
        }
        else if (358 == n) {
            this.updateRegistration(1, (ConditionModel) (this.viewModel = viewModel));
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(358);
            this.requestRebind();
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the 0xE mask, so the next pass reapplies the text.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ConditionModel viewModel = (ConditionModel)this.viewModel;
        String description;
        // 0xE covers bits 1 to 3, so bit 0 from an AnimationHelper change alone rewrites nothing.
        // A null model or group passes null to TextBinder.setText.
        if ((dirtyFlags & 0xEL) != 0x0L) {
            description = null;
            RuleGroup group = null;
            if (viewModel != null) {
                group = viewModel.group;
            }
            if (group != null) {
                description = group.description;
            }
        }
        else {
            description = null;
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, description);
        }
    }
}
