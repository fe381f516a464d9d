/*
 * Binds a list row that has a label, an icon and a click target. The setters for text, selection
 * and click listener each set a dirty bit and request a rebind, and executeBindings later writes
 * only the views whose bits are set. Selection controls the icon's rotation: 0 when selected and
 * -90 when not.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirotra.np.R;

public final class ChevronItemBinding extends ImageTextBinding {

    /**
     * Dirty bits are 0x1 text, 0x2 selected, 0x4 click listener and 0x8 full invalidation. The
     * value starts at -1, and the constructor's invalidateAll replaces it with 0x8.
     * executeBindings reads and clears it under the lock.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;

    public ChevronItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps three views: index 0 is the root ConstraintLayout, 1 is the label and 2 is the
        // icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChevronItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , bindingComponent
            );
        this.icon.setTag(null);
        this.label.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CharSequence Text = text;
        boolean Selected = selected;
        View.OnClickListener OnClickListener = clickListener;
        int SelectedRotation = 0;
        // 0xa catches a selection change (0x2) or a full invalidation (0x8). For example, flags
        // 0x2 with selected false give a rotation of -90.
        long selectedFlags = dirtyFlags & 0xaL;

        if (selectedFlags != 0L) {
            if (selectedFlags != 0L) {
                dirtyFlags |= Selected ? 0x20L : 0x10L;
            }
            // the chevron is turned when the item is not selected
            if (!Selected) {
                SelectedRotation = -90;
            }
        }
        // Each view has its own mask that includes 0x8, so a pass after invalidateAll writes all
        // three views: 0xc for the click listener, 0x9 for the text and 0xa for the rotation.
        long clickFlags = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0xaL) != 0L && ViewDataBinding.l >= 11) {
            this.icon.setRotation(SelectedRotation);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.label, Text);
        }
        if (clickFlags != 0L) {
            this.mRootLayout.setOnClickListener(OnClickListener);
        }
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

    /**
     * No observable fields are registered here, so field-change callbacks never mark anything
     * dirty.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 384, 394 and 215 match the ids the setters below pass to notifyPropertyChanged; any
        // other id returns false without changing state.
        if (384 == variableId) {
            setText((CharSequence) variable);
        }
        else if (394 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            if (215 != variableId) {
                return false;
            }
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(215);
        requestRebind();
    }

    @Override
    public final void setText(CharSequence Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(384);
        requestRebind();
    }

    @Override
    public final void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(394);
        requestRebind();
    }
}
