/*
 * Binds four optional texts to a title, an extra line and two buttons, and gives each view a
 * visibility flag that is false when its text is empty. J0 stores a value and sets its own dirty
 * bit, and D0 marks everything with bit 16. B0 reports whether any bits are pending. r0 takes and
 * clears the bits under the lock, then updates only the views whose bit, or the full-refresh bit,
 * is set.
 */
package app.binding3;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindings;

public final class ActionTextBindingImpl extends BaseBinding {
    /**
     * Bit 1 is the fourthView text, 2 subtitle, 4 primaryLabel, 8 secondaryLabel and 16 a full
     * refresh; the field starts with every bit set.
     */
    public long mDirtyFlags = -1L;

    public ActionTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 5, null, null));
    }

    private ActionTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Binding index 2 is the title text, 4 and 3 are the two buttons, 1 is the extra line and
        // 0 is the root layout.
        super(bindingComponent, root, (TextView) bindings[2], (Button) bindings[4], (Button) bindings[3], (TextView) bindings[1]);
        ((TextView) this.titleView).setTag(null);
        ((Button) this.firstView).setTag(null);
        ((Button) this.secondView).setTag(null);
        ((TextView) this.subtitleView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public final void D0() {
        synchronized (this) {
            // This assigns instead of ORing, because bit 16 alone is in every mask r0 checks,
            // which is enough to rebind every view.
            this.mDirtyFlags = 16L;
        }
        I0();
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean J0(int variableId, Object value) {
        // Each known id casts the value to CharSequence, so a non-text value fails here; an
        // unknown id returns false and changes nothing.
        if (186 == variableId) {
            this.fourthView = (CharSequence) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            q0(186);
            I0();
        } else if (384 == variableId) {
            this.subtitle = (CharSequence) value;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            q0(384);
            I0();
        } else if (298 == variableId) {
            this.primaryLabel = (CharSequence) value;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            q0(298);
            I0();
        } else if (197 != variableId) {
            return false;
        } else {
            this.secondaryLabel = (CharSequence) value;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            q0(197);
            I0();
        }
        return true;
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        // The flags are read and reset in one locked step, so a J0 call made during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CharSequence text = (CharSequence) this.fourthView;
        CharSequence extraText = (CharSequence) this.subtitle;
        CharSequence primaryLabel = (CharSequence) this.primaryLabel;
        CharSequence secondaryLabel = (CharSequence) this.secondaryLabel;
        boolean secondaryLabelVisible = false;
        // 0x11 is bit 1 plus the full-refresh bit 16. For example, if only the primary label was
        // set, the flags are 4, this mask gives 0 and the title is left untouched.
        long textFlags = 0x11L & dirtyFlags;
        // TextUtils.isEmpty is true for both null and zero-length text, so either one turns the
        // flag off.
        boolean textVisible = textFlags != 0L ? !TextUtils.isEmpty(text) : false;
        long extraTextFlags = 0x12L & dirtyFlags;
        boolean extraTextVisible = extraTextFlags != 0L ? !TextUtils.isEmpty(extraText) : false;
        long primaryLabelFlags = 0x14L & dirtyFlags;
        boolean primaryLabelVisible = primaryLabelFlags != 0L ? !TextUtils.isEmpty(primaryLabel) : false;
        long secondaryLabelFlags = dirtyFlags & 0x18L;
        if (secondaryLabelFlags != 0L) {
            secondaryLabelVisible = !TextUtils.isEmpty(secondaryLabel);
        }
        // The fourthView text goes to titleView, secondaryLabel to firstView, primaryLabel to
        // secondView and subtitle to subtitleView.
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText((TextView) this.titleView, text);
            ViewBindings.setVisibleOrGone((TextView) this.titleView, textVisible);
        }
        if (secondaryLabelFlags != 0L) {
            TextViewBindingAdapter.setText((Button) this.firstView, secondaryLabel);
            ViewBindings.setVisibleOrGone((Button) this.firstView, secondaryLabelVisible);
        }
        if (primaryLabelFlags != 0L) {
            TextViewBindingAdapter.setText((Button) this.secondView, primaryLabel);
            ViewBindings.setVisibleOrGone((Button) this.secondView, primaryLabelVisible);
        }
        if (extraTextFlags != 0L) {
            TextViewBindingAdapter.setText((TextView) this.subtitleView, extraText);
            ViewBindings.setVisibleOrGone((TextView) this.subtitleView, extraTextVisible);
        }
    }
}
