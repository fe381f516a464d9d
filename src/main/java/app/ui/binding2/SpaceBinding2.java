/*
 * Sizes a single Space from a ProgressState's spacing value. J0 stores the state under variable
 * 395 and marks bit 1. G0 marks bit 1 for a state change, bit 4 for its field 289 and bit 2 for a
 * helper change, and D0 marks bit 8. r0 takes and clears the bits and, when bit 1, 4 or 8 is set,
 * passes the spacing to setMarginsAndSize.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;
import progress.ProgressState;
import animation.AnimationHelper;
import app.binding2.ViewBindings;

public final class SpaceBinding2 extends RulesPagerBase {
    public long dirtyFlags;
    public final Space spacer;
    // The row's state (variable 395); the base's own view model field holds another type.
    public ProgressState progressState;

    public SpaceBinding2(DataBindingComponent bindingContext, View view) {
        this(bindingContext, view, ViewDataBinding.F0(bindingContext, view, 1, null, null));
    }

    // Views are mapped once before the super constructor runs.
    private SpaceBinding2(DataBindingComponent bindingContext, View view, Object[] bindings) {
        super(2, view, bindingContext);
        this.dirtyFlags = -1;
        // The Space is the only mapped view, at index 0 of the array.
        this.spacer = (Space) bindings[0];
        this.spacer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public final boolean G0(int i, int i2, Object obj) {
        switch (i) {
            case 0:
                ProgressState progressState = (ProgressState) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                if (i2 != 289) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 1:
                AnimationHelper animationHelper = (AnimationHelper) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean J0(int typeId, Object obj) {
        boolean variableSet = true;
        switch (typeId) {
            case 395:
                ProgressState viewModel = (ProgressState) obj;
                this.K0(0, viewModel);
                this.progressState = viewModel;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                this.q0(395);
                this.I0();
                break;
            case 396:
                // The helper is stored without setting a dirty bit or calling I0.
                this.item = (AnimationHelper) obj;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void D0() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        I0();
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        // Stays 0 when the state is null, so the spacer is given size 0.
        float viewModelSpacing = 0.0f;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProgressState viewModel = (ProgressState) this.progressState;
        // Mask 13 is bits 1, 4 and 8, which are every bit that can change spacing.
        long viewModelVisible = dirtyFlags & 13;
        if (viewModelVisible != 0) {
            if (viewModel != null) {
                viewModelSpacing = viewModel.spacing;
            }
        }
        if (viewModelVisible != 0) {
            // Only the last argument is supplied; the other five are null.
            ViewBindings.setMarginsAndSize(this.spacer, null, null, null, null, null, viewModelSpacing);
        }
    }
}
