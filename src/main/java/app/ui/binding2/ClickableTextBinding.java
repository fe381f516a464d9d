/*
 * Binds a LinearLayout row that holds one label to a click listener. setClickHandler stores the
 * listener, sets bit 2 and requests a rebind. executeBindings clears the flags and installs the
 * listener on the label when bit 2 or the full-pass bit 4 is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mirotra.np.R;
import animation.AnimationHelper;

public final class ClickableTextBinding extends ClickableBaseBinding {
    public long mDirtyFlags = -1L;
    public final TextView label;

    public ClickableTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: slot 0 is the root LinearLayout, whose tag is cleared but which is
        // not kept, and slot 1 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0, meaning the whole object changed, sets bit 1. Any
        // other combination returns false and schedules nothing.
        if (localFieldId != 0) {
            return false;
        }
        AnimationHelper animationHelper = (AnimationHelper) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a handler set mid-pass is applied on the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        // Mask 6 covers the setClickHandler bit 2 and the invalidateAll bit 4.
        if ((dirtyFlags & 6L) != 0L) {
            this.label.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone stands for a full pass and falls inside the mask executeBindings tests.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 215 is the click handler; any id other than 215 or 396 returns false.
        if (215 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            if (396 == variableId) {
                AnimationHelper viewModel = (AnimationHelper) variable;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(215);
        requestRebind();
    }
}
