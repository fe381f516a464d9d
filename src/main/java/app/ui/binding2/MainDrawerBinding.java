/*
 * Binds a drawer layout whose content is one included bar layout, forwarding three variables into
 * that included SheetBinding. J0 registers each variable under its own local field and bit, and G0
 * maps later change reports onto the same bits. r0 passes each changed variable to the matching
 * setter on drawerBar, then lets the included binding run its own pending work. B0 and D0 also
 * consult or reset drawerBar, so the two bindings refresh together.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.settings.ProStatusFragment;
import app.settings.PurchaseFragment;
import com.mirotra.np.R;

public final class MainDrawerBinding extends ContentBindingBase2 {
    /**
     * Describes one include at slot 0: the include_main_drawer_bar include becomes slot 1 of the
     * bindings array and is inflated from R.layout.include_main_drawer_bar. The 2 is the size of
     * that array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    public long mDirtyFlags = -1L;
    public final SheetBinding drawerBar;

    static {
        sIncludes.setIncludes(0
            , new String[]{"include_main_drawer_bar"}
            , new int[]{1}
            , new int[]{R.layout.include_main_drawer_bar});
    }

    public MainDrawerBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Because sIncludes is passed in, slot 1 holds the included layout's binding object rather
        // than a view, which is why it is cast to SheetBinding below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three local field ids, 0 to 2, that G0 dispatches.
        super(3, root, bindingComponent);
        this.drawerBar = (SheetBinding) bindings[1];
        if (this.drawerBar != null) {
            this.drawerBar.k = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        D0();
    }

    /**
     * Each accepted id registers its object in its own slot (304 to 0, 305 to 1, 396 to 2) and
     * sets the same bit G0 uses for that slot (0x1, 0x2 or 0x4). It then reports the change under
     * the same variable id.
     */
    @Override
    public boolean J0(final int variableId, @androidx.annotation.Nullable final Object variable) {
    boolean variableSet = true;
        if (304 == variableId) {
            ProStatusFragment Spacer = (ProStatusFragment) variable;
            updateRegistration(0, Spacer);
            this.spacer = Spacer;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(304);
            I0();
        }
        else if (305 == variableId) {
            PurchaseFragment ViewModel = (PurchaseFragment) variable;
            updateRegistration(1, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(305);
            I0();
        }
        else if (396 == variableId) {
            AnimationHelper Item = (AnimationHelper) variable;
            updateRegistration(2, Item);
            this.item = Item;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(396);
            I0();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Pending work in the included bar also counts, so checking this binding also reveals changes
     * made directly on drawerBar.
     */
    @Override
    public boolean B0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (drawerBar.B0()) {
            return true;
        }
        return false;
    }

    /**
     * Sets this binding to the 0x8 full-refresh bit and invalidates drawerBar as well, so both are
     * fully rewritten on the next pass.
     */
    @Override
    public void D0() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        drawerBar.D0();
        I0();
    }

    @Override
    public boolean G0(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpacer((ProStatusFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((PurchaseFragment) object, fieldId);
            case 2 :
                return onChangeItem((AnimationHelper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpacer(ProStatusFragment Spacer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PurchaseFragment ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(AnimationHelper Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each drawerBar setter runs when its own variable's bit or the 0x8 full-refresh bit is set.
     * Example: a new view model alone gives 0x2, and 0x2 & 0xa is non-zero while 0x2 & 0xc and 0x2
     * & 0x9 are zero, so only setDetail runs.
     */
    @Override
    public void r0() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // spacer
        ProStatusFragment spacer = (ProStatusFragment) this.spacer;
        // viewModel
        PurchaseFragment viewModel = (PurchaseFragment) this.viewModel;
        // item
        AnimationHelper item = (AnimationHelper) this.item;

        // 0xc = 0x8 | 0x4 (full refresh or item); 0x9 below adds spacer's 0x1, and 0xa adds
        // viewModel's 0x2.
        if ((dirtyFlags & 0xcL) != 0) {
            this.drawerBar.setAnimationHelper(item);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.drawerBar.setFooter(spacer);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.drawerBar.setDetail(viewModel);
        }
        // run the included layout's pending bindings
        drawerBar.s0();
    }
}
