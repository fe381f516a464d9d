package row;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import animation.AnimationHelper;

/**
 * Binds a row whose layout maps only a root LinearLayout. The item variable (id 396) is stored in
 * viewModel, and dirty bits are tracked, but executeBindings only clears them and writes nothing
 * to the views.
 */
public final class RowBindingImpl extends RowBinding {
    public long dirtyFlags;

    public RowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private RowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(1, root, bindingComponent);
        // Starting at -1 marks the binding pending until invalidateAll replaces it with bit 2, the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        AnimationHelper animationHelper;
        // Only id 396 is accepted. The item is stored without registering it in slot 0 and without
        // requesting a rebind.
        if (396 != variableId) {
            return false;
        }
        animationHelper = (AnimationHelper) variable;
        this.viewModel = animationHelper;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view reads the item, so a pass only resets the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean G0(int localFieldId, int i, Object object) {
        boolean result = false;
        if (localFieldId != 0) {
            return false;
        }
        AnimationHelper item = (AnimationHelper) object;
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                result = true;
            }
            return result;
        }
        return result;
    }
}
