/*
 * Binds a purchase bottom sheet made of a title label, an image and an included bar. The purchase
 * fragment's message provider picks the title by its kind and yields a click listener for the
 * image. The helper, status fragment and purchase fragment are forwarded to the included bar. J0
 * stores values and raises bits in mDirtyFlags under the lock, and G0 raises bits for their field
 * changes. r0 copies and clears the bits, updates only the matching views, then calls s0 on the
 * bar; D0 seeds 0x40 for the first pass and passes through to the bar.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.settings.ItemClickListener;
import app.settings.ProStatusFragment;
import app.settings.ProgressPage;
import app.settings.PurchaseFragment;

import com.mirotra.np.R;

public final class PurchaseSheetBinding extends BaseItemBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    public final BaseItemBinding mIncludedBar;

    /**
     * Bits: 0x1 footer, 0x2 status fragment, 0x4 purchase fragment, 0x8 helper, 0x10 status field
     * 72, 0x20 purchase field 42, 0x40 first pass.
     */
    public long mDirtyFlags;

    static {
        // Slot 0 includes the bar layout at slot 3, which the constructor casts to mIncludedBar.
        sIncludes.a(0, new String[]{"include_main_drawer_bar_bottom_sheet_content"}, new int[]{3}, new int[]{R.layout.include_main_drawer_bar_bottom_sheet_content});
    }

    /** The purchase page the sheet's title and close button come from (variable 305). */
    public Object purchase;

    public PurchaseSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 4 matches slots 0 to 3, which the private constructor reads.
        this(bindingComponent, view, ViewDataBinding.F0(bindingComponent, view, 4, sIncludes, null));
    }

    private PurchaseSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(view, (ImageView) objArr[2], (TextView) objArr[1], bindingComponent);
        mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        ((ImageView) rootView).setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // The bar's k field is set to this binding only when slot 3 holds one.
        mIncludedBar = (BaseItemBinding) objArr[3];
        if (mIncludedBar != null) {
            mIncludedBar.k = this;
        }
        ((TextView) label).setTag(null);
        view.setTag(R.id.dataBinding, this);
        D0();
    }

    /**
     * Local fields 0 to 3 are the footer, status fragment, purchase fragment and helper. Slots 1
     * to 3 are the same ids that J0 passes to K0.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0:
            return onChangeFooter((ProgressPage) object, fieldId);
        case 1:
            return onChangeExpanded((ProStatusFragment) object, fieldId);
        case 2:
            return onChangeExtraView((PurchaseFragment) object, fieldId);
        case 3:
            return onChangeFAB((AnimationHelper) object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeFooter(ProgressPage progressPage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 72 raises 0x10, which feeds only the title mask 118.
     */
    private boolean onChangeExpanded(ProStatusFragment proStatusFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 42 raises 0x20, which feeds the title mask 118 and the listener mask 100.
     */
    private boolean onChangeExtraView(PurchaseFragment purchaseFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFAB(AnimationHelper animationHelper, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * For 304, 305 and 396 the order is: K0 with the G0 slot, store, raise the bit, then q0 and
     * I0. 102 only stores the footer.
     */
    @Override
    public final boolean J0(int variableId, Object obj) {
        boolean result = true;
        if (102 == variableId) {
            footerView = (ProgressPage) obj;
        } else if (304 == variableId) {
            ProStatusFragment proStatusFragment = (ProStatusFragment) obj;
            K0(1, proStatusFragment);
            expanded = proStatusFragment;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            q0(304);
            I0();
        } else if (305 == variableId) {
            PurchaseFragment purchaseFragment = (PurchaseFragment) obj;
            K0(2, purchaseFragment);
            purchase = purchaseFragment;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            q0(305);
            I0();
        } else if (396 == variableId) {
            AnimationHelper animationHelper = (AnimationHelper) obj;
            K0(3, animationHelper);
            item = animationHelper;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            q0(396);
            I0();
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Masks: 118 title, 100 image listener, 72 bar item, 66 bar icon holder, 68 bar category. Each
     * includes 0x40, so the first pass runs every one.
     */
    @Override
    public final void r0() {
        String string = null;
        ItemClickListener clickListener = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProStatusFragment expanded = (ProStatusFragment) this.expanded;
        PurchaseFragment purchase = (PurchaseFragment) this.purchase;
        AnimationHelper animationHelper2 = this.item;
        // Entered for status or purchase changes, but the provider comes from the purchase
        // fragment alone. Without a provider, both the listener and the title stay null.
        if ((dirtyFlags & 118) != 0) {
            PurchaseFragment.MessageProvider messageProvider;
            if (purchase != null) {
                messageProvider = purchase.messageProvider;
            } else {
                messageProvider = null;
            }
            // Builds a new listener from the provider and its sheet whenever this block runs with
            // a purchase bit or the first-pass bit set.
            if ((dirtyFlags & 100) != 0 && messageProvider != null) {
                BottomSheetDialog sheet = messageProvider.sheet;
                clickListener = new ItemClickListener(0, messageProvider, sheet);
            } else {
                clickListener = null;
            }
            if (messageProvider != null) {
                // Kinds 0, 1, 2 and 4 each pick a title string. Kind 3 or any other value leaves
                // it null, which clears the label text. Example: kind 4 yields
                // purchase_normal_title.
                switch (messageProvider.kind) {
                case 0:
                    string = messageProvider.owner.host.getString(R.string.purchase_welcome_title);
                    break;
                case 1:
                    string = messageProvider.owner.host.getString(R.string.purchase_unlock_title);
                    break;
                case 2:
                    string = messageProvider.owner.host.getString(R.string.purchase_reuse_title);
                    break;
                case 4:
                    string = messageProvider.owner.host.getString(R.string.purchase_normal_title);
                    break;
                default:
                    break;
                }
            }
        }
        if ((dirtyFlags & 100) != 0) {
            ((ImageView) rootView).setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 72) != 0) {
            mIncludedBar.setItem(animationHelper2);
        }
        if ((dirtyFlags & 66) != 0) {
            mIncludedBar.setIconHolder(expanded);
        }
        if ((dirtyFlags & 68) != 0) {
            mIncludedBar.setCategory(purchase);
        }
        if ((dirtyFlags & 118) != 0) {
            TextViewBindingAdapter.setText((TextView) label, string);
        }
        // Called on the included bar on every pass, whatever bits were set.
        mIncludedBar.s0();
    }

    /**
     * Pending if this binding or the included bar has bits set.
     */
    @Override
    public final boolean B0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludedBar.B0()) {
            return true;
        }
        return false;
    }

    /**
     * Seeds 0x40, then calls D0 on the bar before I0.
     */
    @Override
    public final void D0() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        mIncludedBar.D0();
        I0();
    }

}
