/*
 * Same shape as the divider binding: one Space, no variables and no observed fields. The
 * constructor tags the root view with this binding and calls D0 to set dirty bit 1; B0 reports
 * true until r0 resets the flag to 0, and r0 changes no view.
 */
package app.preference.binding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

public final class SpacerBinding extends AbstractBaseBinding {

    public long mDirtyFlags;

    public SpacerBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 1 passed to F0 matches the single array slot read as a Space below.
        this(dataBindingComponent, view, ViewDataBinding.F0(dataBindingComponent, view, 1, null, null));
    }

    private SpacerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        super(view, dataBindingComponent);
        mDirtyFlags = -1L;
        ((Space) objs[0]).setTag(null);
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
        // No observed fields exist, so every change notification returns false.
        return false;
    }

    @Override
    public final boolean J0(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void r0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
