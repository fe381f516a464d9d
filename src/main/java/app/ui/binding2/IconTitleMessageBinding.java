/*
 * Binds a card row whose root gets an accent background and horizontal margins derived from an
 * AnimationHelper view model. The view model, set through variable id 396, is registered as local
 * field 0, so a whole-object change reported to G0 sets bit 0x1 just as setVariable does.
 * executeBindings clears the flags under the lock. It sets the background only on a full pass (bit
 * 0x2) and recomputes the margins on either bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.preference.binding.BaseDataBinding;
import app.binding2.ViewBindings;

import com.mirotra.np.R;

public final class IconTitleMessageBinding extends BaseDataBinding {

    /**
     * Maps the icon, title and message view ids to the slots mapBindings fills, so array[1] to
     * array[3] hold those views.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final ConstraintLayout root;
    public long dirtyFlags= -1L;

    public IconTitleMessageBinding(final DataBindingComponent bindingComponent, final View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 4, null, viewIndexes));
    }

    // Receives the views mapped from the layout once, before the super constructor runs.
    private IconTitleMessageBinding(final DataBindingComponent bindingComponent, final View v, final Object[] array) {
        // The base constructor takes the icon, then the message from slot 3, then the title from
        // slot 2.
        super(1, v, (ImageView) array[1], (TextView) array[3], (TextView) array[2], bindingComponent);
        (this.root= (ConstraintLayout)array[0]).setTag((Object)null);
        v.setTag(R.id.dataBinding, (Object)this);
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
            // Bit 0x2 means full pass. It replaces any pending 0x1, but mask 0x3 in
            // executeBindings still recomputes the margins.
            this.dirtyFlags= 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean G0(final int localFieldId, final int fieldId, final Object object) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewModel((AnimationHelper) object, fieldId);
    }

    /**
     * Only fieldId 0, the whole-object change, marks the binding dirty. Notifications for single
     * properties return false and cause no rebind.
     */
    protected boolean onChangeViewModel(final AnimationHelper item, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean result= false;
        if (396 == variableId) {
            final AnimationHelper viewModel = (AnimationHelper) value;
            this.updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(396);
            this.requestRebind();
            result = true;
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags= 0L;
        }
        final AnimationHelper viewModel= (AnimationHelper) this.mViewModel;
        float margin = 0.0f;
        // Mask 0x3 means that either a view model change or a full pass recomputes the margin.
        final long marginFlags = flags & 0x3L;
        if (marginFlags != 0x0L) {
            if (viewModel != null) {
                margin = viewModel.dpToPx(6.0f);
            }
            // The margin is the activity_horizontal_margin dimension minus the view model's
            // dpToPx(6), or the whole dimension when the view model is null. For example, a
            // dimension of 48 with dpToPx returning 18 gives 30.
            margin = this.root.getResources().getDimension(R.dimen.activity_horizontal_margin) - margin;
        }
        if ((flags & 0x2L) != 0x0L) {
            final ConstraintLayout root= this.root;
            ViewBindings.setDefaultBackground(ViewDataBinding.w0(R.color.cardAccentBackground, root), root);
        }
        if (marginFlags != 0x0L) {
            // The same computed value is passed in both margin positions.
            ViewBindings.setMarginsAndSize(this.root, null, null, margin, margin, null, null);
        }
    }

    static {
        viewIndexes.put(R.id.icon, 1);
        viewIndexes.put(R.id.title, 2);
        viewIndexes.put(R.id.message, 3);
    }
}
