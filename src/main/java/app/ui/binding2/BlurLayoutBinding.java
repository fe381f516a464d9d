/*
 * Binds a BlurLayout's alpha, visibility and click action to an AnimationHelper item and a
 * BlurController view model using data-binding dirty bits. Setters and onFieldChange OR bits into
 * dirtyFlags and request a rebind. executeBindings then snapshots and clears the bits, and updates
 * only the view properties whose masks overlap them. Bit 1 marks a change in the item's child
 * cache or item field 21, bit 2 a new item, bit 4 a new view model and bit 8 a full refresh. Mask
 * 11 drives alpha and visibility from the item's a_blur animation, and mask 12 drives the action
 * applied to the layout.
 */
package app.ui.binding2;

import android.os.Build;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import animation2.InterpolatorType;
import app.binding2.ViewAction;
import app.binding2.ViewBindings;
import app.model.indicator.LazyBindingCache;
import app.settings.BlurController;
import app.settings.AnimationInvalidator;
import adapters.BindingAdapters;
import com.mirotra.np.R;

import io.alterac.blurkit.BlurLayout;

public final class BlurLayoutBinding extends BlurItemBinding {

    /**
     * Starts with every bit set so the binding reports pending work until the constructor's
     * invalidateAll narrows it to bit 8.
     */
    public long dirtyFlags = -1L;
    /**
     * Kept across rebinds, so a new view model only swaps the listener's model instead of creating
     * a new listener.
     */
    public ClickListener clickListener;

    public BlurLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings with one slot returns the root BlurLayout at index 0, which is handed to the
        // super constructor.
        super(bindingComponent, view, (BlurLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        blurLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both mask 11 and mask 12, so the next executeBindings refreshes alpha,
            // visibility and the click action together.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            // Copying and clearing under the lock means a change flagged while the views are being
            // updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0L;
        }
        AnimationHelper background = this.item;
        BlurController blurController = this.viewModel;
        float alpha = 0.0f;
        boolean visible = false;
        ClickListener clickListener = null;
        // Mask 11 is bits 1, 2 and 8. Example: setItem alone leaves dirtyFlags at 2, which passes
        // this test but not the mask 12 test, so only alpha and visibility are recomputed.
        if ((dirtyFlagsCopy & 11L) != 0L) {
            LazyBindingCache bgSource = background != null ? background.childSource : null;
            M0(0, bgSource);
            Animation blurAnim = bgSource != null ? (Animation) bgSource.get(R.id.a_blur) : null;
            Interpolation interpolation;
            float fraction;
            // With no item, no cache or no a_blur entry, both alpha and fraction stay 0, so the
            // layout ends fully transparent and gone.
            if (blurAnim != null) {
                interpolation = blurAnim.withInterpolator(InterpolatorType.Accelerate);
                fraction = blurAnim.getFraction();
            } else {
                interpolation = null;
                fraction = 0.0f;
            }
            alpha = interpolation != null ? interpolation.blendInts(0, 1) : 0.0f;
            // Visibility depends only on whether the animation fraction has left 0, not on the
            // interpolated alpha.
            if (fraction != 0.0f) {
                visible = true;
            }
        }
        // When the view model is null the listener stays null, and applyAction below receives
        // null.
        if ((12L & dirtyFlagsCopy) != 0L && blurController != null) {
            clickListener = this.clickListener;
            if(clickListener == null) {
                clickListener = new ClickListener();
                this.clickListener = clickListener;
            }
            clickListener.model = blurController;
        }

        if ((dirtyFlagsCopy & 11L) != 0L) {
            // View.setAlpha exists from API 11, so older platforms skip the alpha and only get the
            // visibility update.
            if(Build.VERSION.SDK_INT >= 11){
                this.blurLayout.setAlpha(alpha);
            }
            ViewBindings.setVisibleOrGone(blurLayout, visible);
        }
        if ((dirtyFlagsCopy & 12L) != 0L) {
            BindingAdapters.applyAction(this.blurLayout, clickListener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (396 == variableId) {
            setItem((AnimationHelper) variable);
        } else if (40 == variableId) {
            setViewModel((BlurController) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setItem(AnimationHelper item) {
        // Registers the item as local field 1 so its property changes arrive in onFieldChange case
        // 1.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(396);
        requestRebind();
    }

    @Override
    public final void setViewModel(BlurController viewModel) {
        updateRegistration(2,viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                LazyBindingCache cache = (LazyBindingCache) object;
                // Local field 0 holds the item's child cache; any change to it marks bit 1 so
                // alpha and visibility are recomputed.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                AnimationHelper item = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                } else if (fieldId == 21) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                BlurController model = (BlurController) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * ViewAction handed to BindingAdapters.applyAction. Its model is set only from a non-null
     * BlurController in executeBindings, and onApply dereferences it without a null check.
     */
    public static final class ClickListener implements ViewAction {
        public BlurController model;

        @Override
        public final void onApply(View view) {
            BlurController controller = this.model;
            // the blur animation is looked up lazily on first use
            if (controller.blurAnimator == null) {
                controller.blurAnimator = (Animation) controller.host.lifecycleHelper.childSource.get(R.id.a_blur);
            }
            // Each call attaches another AnimationInvalidator tied to this view; earlier listeners
            // are not removed here.
            controller.blurAnimator.addListener(new AnimationInvalidator(controller, view));
        }
    }
}
