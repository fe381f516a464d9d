/*
 * Binds a debug notification bar: a handler supplies a label, title, subtitle and click listener,
 * and the root layout's visibility follows whether a handler is set. The setter and the change
 * callbacks record what changed as bits in mDirtyFlags under the instance lock. r0 takes and
 * clears those bits in one step, then updates only the views whose bits are set. D0 seeds the
 * one-time bit 0x8, so the first r0 pass also sets the close button's tooltip.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.binding2.ViewBindings;
import app.model.webhook.ContactViewModel;
import app.rules.ui.ActionClickListener;

import com.mirotra.np.R;

public final class DebugNotificationBinding extends ActionBarBinding {
    /**
     * Maps the divider and app_split view ids to slots 5 and 6, which the private constructor
     * reads back from objArr.
     */
    public static final SparseIntArray sViewsWithIds;

    public final TextView mSubtitleView;
    public final TextView mTitleView;

    public final ConstraintLayout mRootLayout;
    /**
     * Pending-update bits: 0x1 view model changed, 0x2 item changed, 0x4 handler set, 0x8 first
     * full pass. Outside the constructor, every write holds the lock on this.
     */
    public long mDirtyFlags;

    public DebugNotificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 7 matches the slot indices 0 to 6 that the private constructor casts from objArr.
        this(bindingComponent, view, ViewDataBinding.F0(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private DebugNotificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[2], (ImageButton) objArr[1]);
        // The split and divider views are only type-checked; the base class does not keep them.
        TextView appSplitView = (TextView) objArr[6];
        View dividerView = (View) objArr[5];
        // D0 replaces this all-ones value at the end of the constructor, which leaves only 0x8
        // set.
        mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        titleView.setTag(null);
        closeButton.setTag(null);
        mRootLayout = (ConstraintLayout) objArr[0];
        mRootLayout.setTag(null);
        mTitleView = (TextView) objArr[3];
        mTitleView.setTag(null);
        mSubtitleView = (TextView) objArr[4];
        mSubtitleView.setTag(null);
        // Every view field is assigned before D0 runs, so a later r0 pass finds none of them
        // unset.
        view.setTag(R.id.dataBinding, this);
        D0();
    }

    /**
     * Routes a change callback by local field id: 0 is the view model and 1 the item. Any other id
     * returns false and leaves the flags untouched. In each helper, only a fieldId of 0 marks a
     * bit.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ContactViewModel) object, fieldId);
            case 1:
                return onChangeItem((AnimationHelper) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ContactViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(AnimationHelper animationHelper, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts variable ids 163, 397 and 396 and returns true for them, and false for any other.
     * Only 163 reaches a setter.
     */
    @Override
    public final boolean J0(int variableId, Object obj) {
        boolean result = true;
        if (163 == variableId) {
            setHandler((ContactViewModel.Handler) obj);
        } else if (397 == variableId) {
            ContactViewModel viewModel = (ContactViewModel) obj;
        } else if (396 == variableId) {
            AnimationHelper animationHelper = (AnimationHelper) obj;
        } else {
            result = false;
        }
        return result;

    }

    @Override
    public final void setAction() {
        // no-op
    }

    @Override
    public final void setItem(AnimationHelper animationHelper) {
        // no-op
    }

    /**
     * Stores the handler before raising 0x4, so the next r0 reads the new one. q0 receives the
     * same id 163 that J0 routes here.
     */
    @Override
    public final void setHandler(ContactViewModel.Handler handler2) {
        this.handler = handler2;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        q0(163);
        I0();
    }

    /**
     * Copies and clears the flags under the lock, then reads the handler outside it, so a flag
     * raised during the pass lands in the next one. Example: right after construction j is 0x8, so
     * both the 0xC block and the tooltip block run. A later setHandler leaves j at 0x4, which
     * passes the 0xC test but skips the tooltip.
     */
    @Override
    public final void r0() {
        long j;
        CharSequence title = null;
        String subtitle = null;
        String label = null;
        boolean rootViewVisible = false;
        ActionClickListener clickListener = null;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactViewModel.Handler handler2 = this.handler;
        // Entered for bits 0x4 or 0x8. A null handler leaves every value null, so the texts and
        // listeners are cleared and setVisibleOrGone receives false.
        if ((j & 0xCL) != 0) {
            if (handler2 != null) {
                clickListener = handler2.clickListener;
                label = handler2.label;
                title = handler2.title;
                subtitle = handler2.subtitle;
            }
            if (handler2 != null) {
                rootViewVisible = true;
            }
        }
        if ((j & 0xCL) != 0) {
            TextViewBindingAdapter.setText(titleView, label);
            // One listener serves both the close button and the whole root layout.
            closeButton.setOnClickListener(clickListener);
            ViewBindings.setVisibleOrGone(mRootLayout, rootViewVisible);
            mRootLayout.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(mTitleView, title);
            TextViewBindingAdapter.setText(mSubtitleView, subtitle);
        }
        // Runs only on the pass seeded by D0, since no other code here raises 0x8.
        if ((j & 0x8L) != 0) {
            TooltipCompat.setTooltipText(closeButton, closeButton.getResources().getString(R.string.btn_debug));
        }
    }

    /**
     * Reports whether any bit is pending, including the 0x1 and 0x2 bits raised through G0.
     */
    @Override
    public final boolean B0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Resets the flags to exactly 0x8, dropping any bits pending before, then calls I0.
     */
    @Override
    public final void D0() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        I0();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.app_split, 6);
    }

}
