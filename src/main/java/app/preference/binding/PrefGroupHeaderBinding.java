/*
 * Binds a collapsible group header: a title TextView, an arrow button turned by the checked state,
 * and a root layout whose taps go to an ExpandClickListener built around this binding. setTitle
 * and setChecked store values in inherited fields and set dirty bits, and executeBindings writes
 * the title, arrow rotation and click listener for whichever bits are set. No observables are
 * registered, so updates come only through the setters or setVariable.
 */
package app.preference.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.prefs.ExpandClickListener;
import com.mirotra.componement.preference.PrefGroupView;
import com.mirotra.np.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PrefGroupHeaderBinding extends PrefGroupBinding implements ExpandClickListener.ExpandHost {
    /**
     * Bits: 1 title, 2 checked, 4 group, 8 full refresh. Bits 16 and 32 record the checked outcome
     * on the local copy.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public final TextView titleView;
    public final ImageButton arrowButton;
    public final ExpandClickListener clickHandler;

    public PrefGroupHeaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private PrefGroupHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.arrowButton = (ImageButton) bindings[2];
        this.arrowButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built before invalidateAll, so the listener exists when the first pass attaches it;
        // being final, the same instance is reattached on each full refresh.
        this.clickHandler = new ExpandClickListener(this);
        this.invalidateAll();
    }

    /**
     * Reads the inherited title and checked fields outside the lock. For example,
     * setChecked(false) leaves dirty 2: 2 & 10 gives rotation -90, while 2 & 8 and 2 & 9 are zero,
     * so the listener and title are left alone.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence localTitle = this.title;
        boolean checked = this.checked;
        int rotation = 0;
        // 10 = 8 | 2.
        long checkedDirty = dirty & 10;
        if (checkedDirty != 0) {
            if (checkedDirty != 0) {
                dirty |= checked ? 32 : 16;
            }
            // collapsed groups turn the arrow by -90 degrees
            if (!checked) {
                rotation = -90;
            }
        }
        // Only a full refresh (bit 8) attaches the listener.
        if ((dirty & 8) != 0) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        // 9 = 8 | 1.
        if ((dirty & 9) != 0) {
            TextViewBindingAdapter.setText(this.titleView, localTitle);
        }
        if ((dirty & 10) != 0 && ViewDataBinding.l >= 11) {
            this.arrowButton.setRotation(rotation);
        }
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

    /**
     * Sets bit 8, which on its own passes all three write masks.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    /**
     * Always false, since nothing is registered and there are no field changes to map.
     */
    @Override
    public final boolean onFieldChange(int id, int propertyId, Object fieldObj) {
        boolean status = false;
        return status;
    }

    /**
     * 384 goes to setTitle and 111 to setChecked, and 291 stores the group and sets bit 4; any
     * other id returns false. For 111, a null value fails when unboxed to boolean.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean validatedVariable = true;
        if (384 == variableId) {
            this.setTitle((CharSequence) variable);
        }
        else if (111 == variableId) {
            this.setChecked((Boolean) variable);
        }
        else {
            if (291 != variableId) {
                validatedVariable = false;
            }
            else {
                this.group = (PrefGroupView) variable;
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                this.notifyPropertyChanged(291);
                super.requestRebind();
                return validatedVariable;
            }
        }
        return validatedVariable;
    }

    /**
     * Bit 2 drives only the arrow rotation on the next pass.
     */
    @Override
    public final void setChecked(boolean status) {
        this.checked = status;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Bit 1 drives only the title text on the next pass.
     */
    @Override
    public final void setTitle(CharSequence charSequence) {
        this.title = charSequence;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(384);
        super.requestRebind();
    }
}
