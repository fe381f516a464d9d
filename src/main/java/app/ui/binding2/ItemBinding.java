/*
 * Binds a row of two shaped images, two text views and a ConstraintLayout root to three variables:
 * a ServiceCountdownPage (id 307), an AnimationHelper (id 396) and an ExpandableDetailPresenter
 * (id 176). J0 and G0 set bits in dirtyFlags. r0 reads and clears those bits under the binding's
 * lock, then recolors the row, sets the image corner radii, or empties the row. Colors start from
 * the presenter's ColorPair. They are blended first by the a_mute animation and then against theme
 * colors by a_n_detail_expand_slow, and both animations are fetched from the helper's
 * LazyBindingCache. D0 sets 0x40, which each view-updating mask in r0 contains.
 */
package app.ui.binding2;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.binding.base.ItemBindingBase;
import app.model.indicator.LazyBindingCache;
import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.ServiceCountdownPage;
import app.theme.ColorPair;
import animation2.Animation;
import animation2.Animation;
import app.binding2.ShapeRadiusBinder;
import app.binding2.ViewBindings;

public final class ItemBinding extends ItemBindingBase {
    public final ConstraintLayout root;
    /**
     * Starts as -1, with every bit set, until D0 in the constructor replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    public ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 5, null, null));
    }

    /**
     * The binds array is indexed as follows: 0 is the root layout, 1 and 4 are the images (first
     * and second), and 3 and 2 are the text views (third and fourth).
     */
    private ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] binds) {
        super(bindingComponent, root, 4,
            (ShapeableImageView) binds[1], (ShapeableImageView) binds[4],
            (TextView) binds[3], (TextView) binds[2]);

        ((ShapeableImageView) first).setTag(null);
        ((ShapeableImageView) second).setTag(null);

        (this.root = (ConstraintLayout) binds[0]).setTag(null);
        ((TextView) third).setTag(null);
        ((TextView) fourth).setTag(null);
        root.setTag(R.id.dataBinding, this);
        D0();
    }

    /**
     * Returns true only for recognised notifications. ServiceCountdownPage field 39 sets 0x010,
     * which falls in the 0x51 mask that empties the row. AnimationHelper field 21 sets 0x004, the
     * same bit a LazyBindingCache change sets, so both lead to a color recompute.
     */
    @Override
    public final boolean G0(int LocalFieldId, int FieldId, Object Obs) {
        switch (LocalFieldId) {
            case 0: {
                ServiceCountdownPage RecordInfo = (ServiceCountdownPage) Obs;
                if (FieldId == 0) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x001;
                    }
                    return true;
                }
                if (FieldId != 39) {
                    return false;
                }
                synchronized (this) {
                    (dirtyFlags) |= 0x010;
                }
                return true;
            }
            case 1: {
                AnimationHelper animIntent = (AnimationHelper) Obs;
                if (FieldId == 0) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x002;
                    }
                    return true;
                }
                if (FieldId != 21) {
                    return false;
                }
                synchronized (this) {
                    (dirtyFlags) |= 0x004;
                }
                return true;
            }
            // Local id 2 is the cache that r0 passes to M0, not to K0. Only a whole-object change
            // is recognised here.
            case 2: {
                LazyBindingCache StatefulIntent = (LazyBindingCache) Obs;
                if (FieldId == 0) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x004;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ExpandableDetailPresenter ExpDetail = (ExpandableDetailPresenter) Obs;
                if (FieldId == 0) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x008;
                    }
                    return true;
                }
                if (FieldId != 65) {
                    return false;
                }
                synchronized (this) {
                    (dirtyFlags) |= 0x020;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than 307, 396 and 176. Each accepted id passes the object to K0
     * with local id 0, 1 or 3, marks bit 0x001, 0x002 or 0x008, and calls q0 with the same
     * variable id.
     */
    @Override
    public final boolean J0(int variableId, Object VM) {
        boolean variableSet = true;
        if (307 == variableId) {
            ServiceCountdownPage binding = (ServiceCountdownPage) VM;
            K0(0, binding);
            this.item = binding;    // View Model assignment
            synchronized (this) {
                (dirtyFlags) |= 0x001;
            }
            q0(307);
            I0();  // Requests a rebind soon.
        } else if (396 == variableId) {
            AnimationHelper binding = (AnimationHelper) VM;
            K0(1, binding);
            this.screen = binding;
            synchronized (this) {
                (dirtyFlags) |= 0x002;
            }
            q0(396);
            I0();  // Requests a rebind soon.
        } else if (176 != variableId) {
            variableSet = false;
        } else {
            ExpandableDetailPresenter binding = (ExpandableDetailPresenter) VM;
            K0(3, binding);
            this.model = binding;
            synchronized (this) {
                (dirtyFlags) |= 0x008;
            }
            q0(176);
            I0();  // Requests a rebind soon.
        }
        return variableSet;
    }

    @Override
    public final void r0() {
        long dirtyFlagsLocal;
        int prAltTextColor = 0;
        float dimension = 0;
        float dimension1 = 0;
        int clipBgColor = 0;
        int textColorSecondary = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }

        AnimationHelper IntentViewModel = this.screen;
        ExpandableDetailPresenter ExpDetail = (ExpandableDetailPresenter) model;
        long itemFlags = dirtyFlagsLocal & 0x51L;
        if (itemFlags != 0 && itemFlags != 0) {
            dirtyFlagsLocal |= 0x80;
        }
        // 0x6E covers a new helper (0x2), a cache change (0x4), a new presenter (0x8), presenter
        // field 65 (0x20) and the initial 0x40. Any of these triggers the whole two-stage color
        // computation.
        long colorFlags = dirtyFlagsLocal & 0x6EL;
        if (colorFlags != 0) {
            // A null helper yields a null cache. That means no animations are found, so every
            // computed color stays 0.
            LazyBindingCache childSource = (IntentViewModel != null)
                ? IntentViewModel.childSource
                : null;
            M0(2, childSource);
            ColorPair ItemStyle =
                (ExpDetail != null) ? ExpDetail.colors : null;
            Animation a_mute = null;
            Animation a_n_detail_expand_slow = null;
            if ((childSource != null)) {
                a_mute = (Animation) childSource.get(R.id.a_mute);
                a_n_detail_expand_slow = (Animation) childSource.get(R.id.a_n_detail_expand_slow);
            }
            int background = 0;
            int primaryText = 0;
            int secondaryText = 0;
            int mutedPrimaryText = 0;
            int mutedSecondaryText = 0;
            int mutedBackground = 0;
            // The three base colors (surface, primary text, secondary text) are paired with
            // clampedColor, accentColor and fadedColor as their muted counterparts. A null
            // ColorPair leaves all six values at 0.
            if ((ItemStyle != null)) {
                background = ItemStyle.surfaceColor;
                primaryText = ItemStyle.primaryTextColor;
                secondaryText = ItemStyle.secondaryTextColor;
                mutedPrimaryText = ItemStyle.accentColor;
                mutedSecondaryText = ItemStyle.fadedColor;
                mutedBackground = ItemStyle.clampedColor;
            }
            int primaryColor = 0;
            int secondaryColor = 0;
            int backgroundColor = 0;
            // First stage: a_mute passes each base color and its muted counterpart to blendArgb.
            // Without a_mute, the three intermediate colors stay 0.
            if ((a_mute != null)) {
                primaryColor = a_mute.blendArgb(primaryText, mutedPrimaryText);
                secondaryColor = a_mute.blendArgb(secondaryText, mutedSecondaryText);
                backgroundColor = a_mute.blendArgb(background, mutedBackground);
            }
            // Second stage: each intermediate color is blended with a theme color resolved against
            // its target view. Without this animation, clipBgColor and both text colors stay 0, so
            // the root gets ColorDrawable(0), which is fully transparent, and the texts get color
            // 0.
            if ((a_n_detail_expand_slow != null)) {
                prAltTextColor = a_n_detail_expand_slow.blendArgb(primaryColor,
                    ViewDataBinding.w0(R.color.typo_primary_text, (TextView) fourth));
                textColorSecondary = a_n_detail_expand_slow.blendArgb(secondaryColor,
                    ViewDataBinding.w0(R.color.typo_secondary_text, (TextView) third));
                clipBgColor = a_n_detail_expand_slow.blendArgb(backgroundColor,
                    ViewDataBinding.w0(R.color.backgroundMuted, root));
            }
            // Radii are recomputed only when the helper changed or on a full rebind. A null helper
            // leaves both radii at 0.
            if ((dirtyFlagsLocal & 0x42) != 0) {
                if ((IntentViewModel != null)) {
                    dimension = IntentViewModel.dpToPx(8f);
                    dimension1 = IntentViewModel.dpToPx(4f);
                }
            }
        }
        // Runs on a new page variable (0x1), page field 39 (0x10) or a full rebind (0x40). It
        // hides both images and the root, drops both drawables and long-click listeners, and sets
        // both texts to null.
        if ((dirtyFlagsLocal & 0x51) != 0) {
            ViewBindings.setVisibleOrGone((ShapeableImageView) first, false);
            ((ShapeableImageView) first).setOnLongClickListener(null);
            ((ShapeableImageView) first).setImageDrawable(null);
            ((ShapeableImageView) second).setImageDrawable(null);
            ViewBindings.setVisibleOrGone((ShapeableImageView) second, false);
            ((ShapeableImageView) second).setOnLongClickListener(null);
            ViewBindings.setVisibleOrGone(this.root, false);
            TextViewBindingAdapter.setText(((TextView) third), null);
            TextViewBindingAdapter.setText(((TextView) fourth), null);
        }

        // The first image gets the 8-unit radius and the second the 4-unit radius, both taken from
        // the helper's dpToPx.
        if ((dirtyFlagsLocal & 0x42) != 0) {
            ShapeRadiusBinder.setCornerRadius((ShapeableImageView) first, dimension);
            ShapeRadiusBinder.setCornerRadius((ShapeableImageView) second, dimension1);
        }
        // Uses colorFlags from before the 0x80 bit was added, so the views are recolored only when
        // the color inputs changed. The third text gets the secondary color and the fourth the
        // primary color.
        if (colorFlags != 0) {
            this.root.setBackground(new ColorDrawable(clipBgColor));
            ((TextView) third).setTextColor(textColorSecondary);
            ((TextView) fourth).setTextColor(prAltTextColor);
        }
    }

    /**
     * Reports true while any bit is still waiting for an r0 pass.
     */
    @Override
    public final boolean B0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces pending bits with 0x40 alone. That bit lies in all three view-updating masks, so
     * the next pass recolors, resizes and empties the row.
     */
    @Override
    public final void D0() {
        synchronized (this) {
            dirtyFlags = 0x40;
        }
        I0();
    }
}
