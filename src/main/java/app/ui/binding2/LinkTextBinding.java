/*
 * Binds one TextView so that its existing text becomes clickable link spans, with a click action
 * built from the AppScopeFragment variable. Setting that variable, or a whole-object change
 * reported for it through G0, sets dirty bit 0x1, and invalidateAll sets 0x4. executeBindings
 * clears the flags under the lock. When either bit was set, it reuses or lazily creates one
 * LinkTextHandler, points it at the current fragment and passes it to BindingAdapters.applyAction.
 */
package app.ui.binding2;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import animation.AnimationHelper;
import app.binding2.ViewAction;
import app.link.LinkSpans;
import app.ixvorio.AppScopeFragment;
import com.mirotra.np.R;

public final class LinkTextBinding extends ItemBinding2
{
    /**
     * Bit map: 0x1 is the handler, 0x2 the AnimationHelper seen as local field 1, and 0x4 a full
     * invalidation; the constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    public long dirtyFlags = -1L;
    public LinkTextHandler handler2;
    public final TextView textView;
    
    public LinkTextBinding(final DataBindingComponent bindingComponent, final View view) {
        // Maps a single bound view, the TextView at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }
    
    private LinkTextBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(2, view, bindingComponent);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        // Tagging the root with this binding lets data binding find the existing instance for this
        // view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    /**
     * Only a whole-object change (fieldId 0) sets a bit and returns true; any other field id, or
     * an unknown local field, returns false and schedules nothing.
     */
    @Override
    public final boolean G0(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final AnimationHelper item = (AnimationHelper) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final AppScopeFragment handler = (AppScopeFragment) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AppScopeFragment handler = (AppScopeFragment) this.handler;
        LinkTextHandler handler2 = null;
        // Mask 0x5 means only a handler change or a full invalidation re-applies the links; a
        // change flagged 0x2 alone does nothing here.
        final long handlerBits = dirty & 0x5L;
        if (handlerBits != 0L && handler != null) {
            handler2 = this.handler2;
            if (handler2 == null) {
                handler2 = new LinkTextHandler();
                this.handler2 = handler2;
            }
            handler2.item = handler;
        }
        // With a null handler the local stays null, and applyAction receives null.
        if (handlerBits != 0L) {
            BindingAdapters.applyAction(this.textView, handler2);
        }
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        if (107 == variableId) {
            final AppScopeFragment handler = (AppScopeFragment) value;
            this.updateRegistration(0, handler);
            this.handler = handler;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(107);
            this.requestRebind();
        }
        else {
            if (396 != variableId) {
                return false;
            }
            // The AnimationHelper is stored without registering an observer or setting a dirty
            // bit, so assigning it alone schedules no rebind.
            this.item = (AnimationHelper) value;
        }
        return true;
    }
    
    public static final class LinkTextHandler implements ViewAction
    {
        public AppScopeFragment item;
        
        @Override
        public final void onApply(final View view) {
            final AppScopeFragment fragment = this.item;
            final TextView textView = (TextView) view;
            final androidx.biometric.k_2 linkClickAction = new androidx.biometric.k_2(12, fragment);
            if (textView != null) {
                // LinkMovementMethod is what lets clickable spans react to taps; linkify rebuilds
                // spans from whatever text the view already holds, and each span gets the action
                // built from the fragment.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(LinkSpans.linkify(textView.getText(), linkClickAction));
            }
        }
    }
}
