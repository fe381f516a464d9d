/*
 * Tracks dirty state for a layout with a single LinearLayout root and keeps no variable values.
 * Slot 0 notifications and invalidateAll only set flags, and executeBindings clears them without
 * touching any view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import app.ui.settings.ElroTroFragment;

/**
 * Binds a single LinearLayout root with one observable slot holding an ElroTroFragment; no view
 * takes a value from it.
 */
public final class SummaryBinding
        extends ContentBindingBase {

    /**
     * Bit 0x1 marks a whole-object change on slot 0 and 0x2 a full rebind. All bits start set
     * until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SummaryBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SummaryBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(view, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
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
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean G0(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            // Only slot 0 exists, and field 0 is the whole-object change, so any other property id
            // returns false.
            return false;
        }
        final ElroTroFragment viewModel = (ElroTroFragment) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts id 191 and returns true. The cast throws ClassCastException for a value of
        // another type, and nothing is stored.
        if (191 == n) {
            final ElroTroFragment viewModel = (ElroTroFragment) o;
            return true;
        }
        return false;
    }

    @Override
    public final void setSearchState(final ElroTroFragment viewModel) {}

    @Override
    public final void executeBindings() {
        // No view takes a value, so binding only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
