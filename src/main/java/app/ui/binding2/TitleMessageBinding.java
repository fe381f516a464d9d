/*
 * Binds a title-and-message screen whose root layout gets top padding equal to the view model's
 * top inset plus 40 dp. The view model and its InsetsSnapshot are registered as observables, and
 * their changes set dirty bits through G0. executeBindings reapplies the padding whenever any bit
 * in 0xf is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ViewBindingAdapters;
import animation.AnimationHelper;
import app.model.indicator.InsetsSnapshot;

import com.mirotra.np.R;

public final class TitleMessageBinding extends BaseBinding {

    /**
     * Lets mapBindings place the views with ids R.id.title and R.id.message at bindings[1] and
     * bindings[2].
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Dirty bits are 0x1 insets replaced or view model field 149, 0x2 view model replaced, 0x4
     * insets field 389 and 0x8 full invalidation; all four fall inside the single 0xf mask.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.title, 1);
        VIEWS_WITH_IDS.put(R.id.message, 2);
    }

    public TitleMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private TitleMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        TextView messageView = (TextView) bindings[2];
        TextView titleView = (TextView) bindings[1];
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the insets and 1 is the view model, matching the updateRegistration
        // slots.
        switch (localFieldId) {
            case 0 : {
                InsetsSnapshot ViewModelInsets = (InsetsSnapshot) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else if (fieldId == 389) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                AnimationHelper ViewModel = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else if (fieldId == 149) {
                    // Field 149 sets 0x1, the same bit as replacing the insets, so the padding is
                    // recomputed from the view model's current insets.
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (396 == variableId) {
            AnimationHelper ViewModel = (AnimationHelper) variable;
            updateRegistration(1, ViewModel);
            // The view model is stored in the inherited screen field, which executeBindings reads
            // back.
            this.screen = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(396);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InsetsSnapshot ViewModelInsets = null;
        AnimationHelper ViewModel = screen;
        float ViewModelPaddingTop = 0.0F;
        // Any dirty bit triggers recomputation, because the only output, the top padding, depends
        // on all of them.
        long topFlags = dirtyFlags & 0xfL;

        if (topFlags != 0L) {
            float ViewModelDpToPx40;
            if (ViewModel != null) {
                ViewModelDpToPx40 = ViewModel.dpToPx(40.0F);
                ViewModelInsets = ViewModel.insets;
            } else {
                ViewModelDpToPx40 = 0.0F;
            }
            // With no view model, the insets slot is registered with null and only the 0 defaults
            // remain, so the padding becomes 0.
            updateRegistration(0, ViewModelInsets);
            if (ViewModelInsets != null) {
                ViewModelPaddingTop = ViewModelInsets.top;
            }
            // Example: a top inset of 96 with 40 dp equal to 120 gives top padding 216.
            ViewModelPaddingTop += ViewModelDpToPx40;
        }
        // The same mask guards the write, so the padding is set only on a pass that computed it.
        if (topFlags != 0L) {
            ViewBindingAdapters.setPaddingTop(this.mRootLayout, ViewModelPaddingTop);
        }
    }
}
