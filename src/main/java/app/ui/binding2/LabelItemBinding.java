/*
 * Binds a two-line label item. The title shows a status label from a ProStatusFragment formatted
 * into a string resource, and both lines share a click listener taken from a ParallaxPurchaseItem.
 * Each setter stores its input and ORs a bit into mDirtyFlags under the object lock. r0 takes and
 * clears those bits in one step and updates only the views whose masks match.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.notification.history.ParallaxPurchaseItem;
import app.settings.ProStatusFragment;
import com.mirotra.np.R;

public final class LabelItemBinding extends SearchDrawerBindingBase {

    /**
     * Bits: 0x1 search state, 0x2 drawer model, 0x4 field 0 on slot 2, 0x8 field 72 on slot 0,
     * 0x10 full rebind. The constructor's D0 call replaces the all-ones start value with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public final TextView subtitleView;

    @Override
    public final void setSearchStateValue(ProStatusFragment proStatus) {
        this.K0(0, proStatus);
        this.searchState = proStatus;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.q0(304);
        this.I0();
    }

    @Override
    public final void setDrawerStateValue(ParallaxPurchaseItem parallaxPurchaseItem) {
        this.K0(1, parallaxPurchaseItem);
        this.viewModel = parallaxPurchaseItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.q0(395);
        this.I0();
    }

    public LabelItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three view slots and no id map: root, title and subtitle.
        this(dataBindingComponent, view, ViewDataBinding.F0(dataBindingComponent, view, 3, null, null));
    }

    // Receives the mapped views so they can be used after the super call.
    private LabelItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, dataBindingComponent);
        // The root layout only has its tag cleared and is not kept in a field.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        TextView titleText = (TextView) bindings[1];
        titleView = titleText;
        titleText.setTag(null);
        TextView subtitleText = (TextView) bindings[2];
        subtitleView = subtitleText;
        subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.D0();
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void D0() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        this.I0();
    }

    @Override
    public final boolean G0(int index, int fieldId, Object object) {
        switch (index) {
            case 0: {
                if (fieldId == 0) {
                    LabelItemBinding labelItemBinding = this;
                    synchronized (labelItemBinding) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                if (fieldId != 72) return false;
                LabelItemBinding labelItemBinding = this;
                synchronized (labelItemBinding) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 1: {
                if (fieldId != 0) return false;
                LabelItemBinding labelItemBinding = this;
                synchronized (labelItemBinding) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                if (fieldId != 0) return false;
                LabelItemBinding labelItemBinding = this;
                synchronized (labelItemBinding) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean J0(int fieldId, Object data) {
        if (304 == fieldId) {
            this.setSearchStateValue((ProStatusFragment) data);
        } else if (395 == fieldId) {
            this.setDrawerStateValue((ParallaxPurchaseItem) data);
        } else {
            if (396 != fieldId) return false;
            this.setRuleStateValue((AnimationHelper) data);
        }
        return true;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProStatusFragment proStatusFragment = this.searchState;
        ParallaxPurchaseItem parallaxPurchaseItem = this.viewModel;
        View.OnClickListener onClickListener = null;
        // 0x19 is full rebind, search state or its field 72. A null ProStatusFragment passes a
        // null status label into the label_lite_long format.
        long labelFlags = dirtyFlags & 0x19L;
        String labelText;
        if (labelFlags != 0L) {
            String statusLabel = proStatusFragment != null ? proStatusFragment.statusLabel : null;
            labelText = this.titleView.getResources().getString(R.string.label_lite_long, statusLabel);
        } else {
            labelText = null;
        }
        // 0x12 is full rebind or drawer model. A null model leaves the listener null, which clears
        // any earlier listener on both lines.
        long listenerFlags = dirtyFlags & 0x12L;
        if (listenerFlags != 0L && parallaxPurchaseItem != null) {
            onClickListener = parallaxPurchaseItem.purchaseListener;
        }
        if (labelFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, labelText);
        }
        if (listenerFlags != 0L) {
            this.titleView.setOnClickListener(onClickListener);
            this.subtitleView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final void setRuleStateValue(AnimationHelper animationHelper) {
    }
}
