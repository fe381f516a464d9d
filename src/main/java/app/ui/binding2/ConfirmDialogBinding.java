/*
 * Binds a confirmation dialog whose two buttons and close image button take their click listeners
 * from a ParallaxRateItem. Setting the item, or a change reported through G0, raises a bit in
 * mDirtyFlags and asks for a rebind via I0. r0 later takes and clears those bits under the lock
 * and reattaches the three listeners when the item bit or the full-rebind bit from D0 is set. The
 * AnimationHelper slot raises bit 2, which lies outside the mask r0 checks.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mirotra.np.R;

import animation.AnimationHelper;
import app.notification.history.ParallaxRateItem;
import app.prefs.items.ClickDispatcher;
import app.prefs.items.ClickHandler;
import app.settings.ActionClickListener2;

public final class ConfirmDialogBinding
        extends ButtonPairBinding {
    
    /**
     * Pairs layout view ids with indices 4 to 6 of the bindings array built by F0, above the slots
     * 0 to 3 that the constructor reads.
     */
    public static final SparseIntArray sConfirmViewIds;
    
    public final ImageButton closeButton;
    
    /**
     * Bit 1 is the item, bit 2 the view item and bit 4 the full-rebind request set by D0; the
     * starting value -1 has every bit set until D0 narrows it to 4.
     */
    public long mDirtyFlags = -1;
    
    static {
        sConfirmViewIds = new SparseIntArray();
        sConfirmViewIds.put(R.id.header, 4);
        sConfirmViewIds.put(R.id.title, 5);
        sConfirmViewIds.put(R.id.message, 6);
    }
    
    public ConfirmDialogBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // F0 is given a count of 7, so the array has slots 0 to 6, and this constructor casts
        // slots 0 to 3.
        this(bindingComponent, root, F0(bindingComponent, root, 7, null, sConfirmViewIds));
    }
    
    private ConfirmDialogBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[3], (Button) bindings[2]);
        Button buttonClose = (Button) bindings[3];
        Button buttonDismiss = (Button) bindings[2];
        this.closeButton = (ImageButton) bindings[1];
        buttonClose.setTag(null);
        buttonDismiss.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.closeButton.setTag(null);

        // Stores this binding on the root under the dataBinding key so it can later be found from
        // the view.
        root.setTag(R.id.dataBinding, this);

        // Runs last because the rebind it requests reads closeButton and the two button fields
        // assigned above.
        this.D0();
    }
    
    @Override
    public final boolean B0() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, counts as a pending change.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public final void D0() {
        synchronized (this) {
            // Assigns instead of OR-ing, so earlier bits are replaced by 4, which is inside r0's
            // mask of 5 and makes all three listeners rebind.
            this.mDirtyFlags = 4L;
        }
        
        this.I0();
    }
    
    private boolean onChangeItem(
            ParallaxRateItem item,
            int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the item dirty; other field ids
        // return false and change nothing.
        if (fieldId != 0) return false;
        
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        
        return true;
    }
    
    private boolean onChangeViewItem(AnimationHelper viewItem, int fieldId) {
        if (fieldId != 0) return false;
        
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        
        return true;
    }
    
    // Marks the bindings that depend on the changed observable as dirty.
    @Override
    public final boolean G0(
            int localFieldId, int fieldId,
            Object object) {
        // Local field 0 is the item registered in setItem and 1 is the view item; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return this.onChangeItem((ParallaxRateItem) object, fieldId);
            
            case 1 :
                return this.onChangeViewItem((AnimationHelper) object, fieldId);
        }
        
        return false;
    }
    
    @Override
    public final void r0() {
        long _dirtyFlags;
        
        synchronized (this) {
            // Copying and clearing inside the lock lets a change arriving during this pass set
            // fresh bits for the next pass instead of being lost.
            _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        
        ParallaxRateItem item = this.item;

        ClickDispatcher dismissButton = null;
        ClickHandler skipButton = null;
        ActionClickListener2 closeButton = null;

        // 5 is bit 1 (item) plus bit 4 (full rebind); for example flags of 2, only the view item,
        // give 2 & 5 = 0 and leave the listeners alone.
        long flag = _dirtyFlags & 5L;

        // With a null item the three locals stay null, so the block below clears any listeners set
        // by an earlier pass.
        if (flag != 0L && item != null) {
            dismissButton = item.rateDismiss;
            skipButton = item.rateListener;
            closeButton = item.rateState;
        }

        // batch finished

        if (flag != 0L) {
            this.confirmButton.setOnClickListener(dismissButton);
            this.cancelButton.setOnClickListener(skipButton);
            this.closeButton.setOnClickListener(closeButton);
        }
    }
    
    @Override
    public final boolean J0(int variableId, Object variable) {
        // Variable id 395 is the item and 396 the view item; any other id returns false so the
        // caller knows it was not handled.
        if (395 == variableId) {
            setItem((ParallaxRateItem) variable);
            return true;
        }
        
        if (396 == variableId) {
            setViewItem((AnimationHelper) variable);
            return true;
        }
        
        return false;
    }
    
    @Override
    public void setItem(ParallaxRateItem item) {
        // Registering the item as local field 0 routes its later change notifications through G0
        // to onChangeItem.
        K0(0, item);
        
        this.item = item;
        
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        
        // q0 announces that variable 395 changed, then I0 requests the rebind that will run r0
        // with bit 1 set.
        q0(395);
        super.I0();
    }
    
    @Override
    public void setViewItem(AnimationHelper viewItem) {}
}
