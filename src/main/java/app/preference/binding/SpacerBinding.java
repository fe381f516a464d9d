package app.preference.binding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

public final class SpacerBinding extends AbstractBaseBinding {

    public long mDirtyFlags;

    public SpacerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private SpacerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        super(view, dataBindingComponent);
        mDirtyFlags = -1L;
        ((Space) objs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag used, and any nonzero value makes B0 report pending work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, because r0 has no view to update.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Binding only clears the flag, so B0 reports false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
