/*
 * Binds a layout with one Space and no variables or observed fields: the constructor nulls the
 * Space's tag, tags the root view with this binding and calls D0, which sets a single dirty bit;
 * B0 reports true while that bit is set, and r0 clears it without touching any view.
 */
package app.preference.binding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

public final class DividerBinding extends AbstractBaseBinding {

    public long mDirtyFlags;

    public DividerBinding(DataBindingComponent dataBindingComponent, View view) {
        // F0 is asked for one entry, which the private constructor reads at index 0 as the Space.
        this(dataBindingComponent, view, ViewDataBinding.F0(dataBindingComponent, view, 1, null, null));
    }

    private DividerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        super(view, dataBindingComponent);
        mDirtyFlags = -1L;
        ((Space)objs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void D0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        I0();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean J0(int variableId, Object variable) {
        // Accepts any variable id without storing it, so every set reports success.
        return true;
    }

    @Override
    public final void r0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
