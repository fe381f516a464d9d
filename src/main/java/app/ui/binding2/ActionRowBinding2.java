/*
 * Binds a row with a title, an icon and an indicator view, and keeps the pending work in one bit
 * mask. The click listener is stored through setClickListener, which sets bit 8 and asks for a
 * rebind. Changes to the three observed slots set bits 1, 2 and 4 through onFieldChange.
 * invalidateAll sets bit 16. executeBindings reads and clears the mask, then touches only the
 * views whose bits are set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import animation.AnimationHelper;
import app.binding2.ViewBindings;
import app.settings.ProStatusFragment;
import app.settings.PurchaseFragment;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

public final class ActionRowBinding2 extends ActionRowBinding {

    public final View indicator;
    /**
     * Starts with every bit set (-1). The constructor's invalidateAll replaces it with 16 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1L;

    public ActionRowBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 4 tagged views into an array ordered by binding
        // position. The private constructor unpacks that array: index 0 is the ConstraintLayout, 1
        // the indicator, 2 the icon and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActionRowBinding2(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(root, (ImageView) objArr[2], (TextView) objArr[3], bindingComponent);
        // Clears the tags that mapBindings used to find the views, so they are not matched a
        // second time.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.indicator = (View) objArr[1];
        this.indicator.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i2, Object action) {
        // i is the local slot and i2 is the changed field id. Only id 0, a whole-object change,
        // marks the slot dirty and returns true, which lets the framework schedule a rebind. Any
        // other field id, or an unknown slot, is ignored.
        switch (i) {
            case 0:
                ProStatusFragment time = (ProStatusFragment) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                PurchaseFragment time2 = (PurchaseFragment) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                AnimationHelper time3 = (AnimationHelper) action;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only id 215 has an effect, and it is handed to setClickListener. Ids 304, 305 and 396
        // are cast to their expected type and reported as handled. Any other id returns false.
        if (304 == i) {
            obj = (ProStatusFragment) obj;
        } else if (305 == i) {
            obj = (PurchaseFragment) obj;
        } else if (215 == i) {
            setClickListener((View.OnClickListener) obj);
            return true;
        } else if (396 != i) {
            return false;
        } else {
            obj = (AnimationHelper) obj;
        }
        return true;
    }

    @Override // app.ui.binding2.ActionRowBinding
    public final void setItemModel(ProStatusFragment currentSettings) {
    }

    @Override // app.ui.binding2.ActionRowBinding
    public final void setActionModel(PurchaseFragment actionModel) {
    }

    @Override // app.ui.binding2.ActionRowBinding
    public final void setPolicyItem(AnimationHelper policyItem) {
    }

    @Override // app.ui.binding2.ActionRowBinding
    public final void setClickListener(View.OnClickListener clickListener) {
        // Stores the listener, marks bit 8, announces property 215 (the same id that setVariable
        // routes here) and schedules a rebind.
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(215);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The mask is read and cleared together under the lock. A change that arrives while
            // views are being updated therefore sets a fresh bit for the next pass instead of
            // being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 24 is 8 | 16, so both the title and the icon get the listener after setClickListener or
        // after a full invalidation. A null listener clears their click handling.
        if ((dirtyFlags2 & 24) != 0) {
            this.titleView.setOnClickListener(clickListener);
            this.iconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags2 & 16) != 0) {
            // The indicator is visible only while SdkVersion.isBelow(31) holds. Nothing variable
            // feeds this value, so only the full-invalidation bit 16 reapplies it.
            ViewBindings.setVisibleOrGone(this.indicator, SdkVersion.isBelow(31));
        }
    }
}
