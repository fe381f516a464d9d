/*
 * Binding for a layout whose one bound view is a TextView, with an AnimationHelper variable under
 * id 396. It tracks dirty bits like the card binding, but its r0 pass only clears them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import row.RowBinding;

import com.mirotra.np.R;

public final class TextOnlyBinding extends RowBinding  {

    /**
     * Starts with every bit set until the constructor's D0 call replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public TextOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed here matches the single entry, bindings[0], read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 1, null, null));
    }

    private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(1, root, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public final boolean B0() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void D0() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        I0();
    }

    @Override
    public final boolean G0(int localFieldId, int bindingBaseId, Object object) {
        boolean changed = false;
        // Only slot 0 is tracked. Property id 0 sets 0x1, and any other id leaves the flags alone
        // and returns false.
        if (localFieldId != 0) {
            return false;
        }
        AnimationHelper model = (AnimationHelper) object;
        if (bindingBaseId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean J0(int variableId, Object obj) {
        boolean variableSet;
        // Id 396 is stored in viewModel without setting a dirty bit or calling I0.
        if (396 == variableId) {
            this.viewModel = (AnimationHelper) obj;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The pass writes nothing to the TextView, so B0 reports false afterwards until G0 or D0 sets
     * a bit again.
     */
    @Override
    public final void r0() {
        synchronized(this) {
            this.dirtyFlags = 0L;
            return;
        }
    }
}
