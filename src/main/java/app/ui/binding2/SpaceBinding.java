/*
 * Binds a layout whose root is a plain Space view with no bound expressions. It accepts one
 * variable, id 396, stored as viewModel, and tracks one local field whose change sets bit 0x1,
 * while D0 sets 0x2; r0 only clears the flags and writes to no view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import com.mirotra.np.R;
import row.RowBinding;

public final class SpaceBinding extends RowBinding {
    public long mDirtyFlags = -1L;

    public SpaceBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 matches the single local field id, 0, that G0 handles.
        super(1, root, bindingComponent);
        ((android.widget.Space) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public boolean J0(final int variableId, @androidx.annotation.Nullable final Object variable) {
    boolean variableSet = true;
        if (396 == variableId) {
            this.viewModel = (AnimationHelper) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean B0() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void D0() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        super.I0();
    }

    @Override
    public boolean G0(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AnimationHelper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AnimationHelper ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * With no view expressions there is nothing to write; clearing the flags is what makes B0
     * report no pending work afterwards.
     */
    @Override
    public void r0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
