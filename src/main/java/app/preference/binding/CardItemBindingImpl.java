/*
 * Binds one card row made of a root RelativeLayout, a title TextView and an icon ImageView to an
 * ActionItem presenter and an AnimationHelper item. The setters and the G0 change callback only OR
 * bits into dirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * works out only the values whose bits are set, and writes them to the views. The presenter drives
 * the click listener, icon, title, visibility and arrow. The item supplies the icon's touch scale
 * from its cached animator and the dp-to-px conversion used for the arrow padding.
 */
package app.preference.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import app.binding2.TextViewDrawables;
import app.binding2.TouchFeedbackBinding;
import app.binding2.ViewBindings;
import animation.AnimationHelper;
import app.model.indicator.LazyBindingCache;
import app.model.indicator.ScaleAnimator;
import app.menu.ActionItem;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CardItemBindingImpl extends CardItemBinding {

    /**
     * Bit meanings: 1 presenter replaced or changed, 2 item, 4 item cache, 8 click listener, 16
     * title, 32 enabled/arrow, 64 icon, 128 full rebind. Each view update in executeBindings tests
     * a mask that includes 128, so a full invalidation refreshes everything.
     */
    public long dirtyFlags;

    public final RelativeLayout root;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots from the layout tags: 0 is the root, 1 the title and 2 the
        // icon, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (TextView) bindings[1], bindingComponent);
        // Starts with all bits set so the binding counts as pending; invalidateAll then narrows it
        // to the single full-rebind bit.
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        // Tagging the root with this binding lets the view be mapped back to its binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 alone is enough for a full rebind, because every mask tested in executeBindings
            // contains 0x80.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 116 selects the presenter and 396 the item. Any other id returns false so the caller
        // knows this layout has no such variable.
        if (116 == variableId) {
            setPresenter((ActionItem) variable);
        } else if (396 != variableId) {
            return false;
        } else {
            setItem((AnimationHelper) variable);
        }
        return true;
    }

    @Override
    public final void setPresenter(ActionItem presenter) {
        // Observing the presenter in slot 0 routes its property changes to G0 with localFieldId 0.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override
    public final void setItem(AnimationHelper item) {
        // Slot 1 observes the item; G0 turns its property changes into bits 2 or 4.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(396);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs while views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ActionItem presenter = this.presenter;
        AnimationHelper item = this.item;
        View.OnClickListener onClick;
        Drawable presenterIcon;
        boolean hasArrow;
        boolean visible;
        CharSequence titleText;
        Drawable arrowIcon;
        // Any bit in the low byte means a presenter-derived value may be needed; otherwise every
        // presenter value stays null or false.
        if ((0xffL & dirtyFlags) != 0L) {
            onClick = (dirtyFlags & 0x89L) != 0L && presenter != null ? presenter.clickListener : null;
            presenterIcon = (dirtyFlags & 0xc1L) != 0L && presenter != null ? presenter.icon : null;
            // The presenter's enabled flag decides whether the title shows the right arrow and
            // gets start padding; a null presenter counts as not enabled.
            if ((dirtyFlags & 0xa3L) != 0L) {
                if (presenter != null) {
                    hasArrow = presenter.enabled;
                } else {
                    hasArrow = false;
                }
                if ((dirtyFlags & 0xa1L) != 0L) {
                    // Bits 256 to 0x800 exist only in the local copy, to record which branch was
                    // taken; the padding step later reads 0x800.
                    dirtyFlags |= hasArrow ? 512L : 256L;
                }
                if ((dirtyFlags & 0xa3L) != 0L) {
                    if (hasArrow) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xa1L) != 0L) {
                    Context context = this.title.getContext();
                    if (hasArrow) {
                        arrowIcon = AppCompatResources.getDrawable(context, R.drawable._ic_arrow_right_16);
                    } else {
                        arrowIcon = AppCompatResources.getDrawable(context, R.drawable._ic_empty_8sp);
                    }
                } else {
                    arrowIcon = null;
                }
            } else {
                hasArrow = false;
                arrowIcon = null;
            }
            // The root is shown only while a presenter is set, so a card with a null presenter is
            // hidden whenever bit 1 or 128 is set.
            visible = (dirtyFlags & 0x81L) != 0L && presenter != null;
            if ((dirtyFlags & 0x91L) != 0L && presenter != null) {
                titleText = presenter.title;
            } else {
                titleText = null;
            }
        } else {
            onClick = null;
            presenterIcon = null;
            hasArrow = false;
            titleText = null;
            visible = false;
            arrowIcon = null;
        }
        long itemFlags = dirtyFlags & 0x87L;
        int touchState;
        float scale;
        if (itemFlags != 0L) {
            // The touch-feedback value combines the touch id with the presenter, and it stays 0
            // while no item is set.
            touchState = (dirtyFlags & 0x83L) != 0L && item != null
                    ? AnimationHelper.combineHash(R.id._a_extend_fab_touch, presenter) : 0;
            LazyBindingCache cache;
            if (item != null) {
                cache = item.pageMapper;
            } else {
                cache = null;
            }
            // The cache is re-registered in slot 2 on each item-related pass, so a new item's
            // cache replaces the old observation and its changes set bit 4.
            updateRegistration(2, cache);
            ScaleAnimator animator;
            if (cache != null) {
                // The lookup chain is cache, then the animator stored under the touch id, then
                // that animator's binding for this presenter; any null link yields a scale of 0.0.
                animator = (ScaleAnimator) cache.get(R.id._a_extend_fab_touch);
            } else {
                animator = null;
            }
            ScaleAnimator presenterAnimator;
            if (animator != null) {
                presenterAnimator = animator.bindingFor(presenter);
            } else {
                presenterAnimator = null;
            }
            if (presenterAnimator != null) {
                // lerp(1, 1.2F) gives the icon's touch scale; for example, with an animator at its
                // midpoint the icon would scale by 1.1 if lerp is linear.
                scale = presenterAnimator.lerp(1, 1.2F);
            } else {
                scale = 0.0F;
            }
        } else {
            scale = 0.0F;
            touchState = 0;
        }
        // Padding is computed only in the enabled branch (bit 0x800) with an item present; for
        // example, 4 dp on a density of 2.0 gives 8 px before the title's start padding is set.
        float arrowPadding = (0x800L & dirtyFlags) != 0L && item != null ? item.dpToPx(4.0F) : 0.0F;
        long arrowFlags = 0xa3L & dirtyFlags;
        // When presenter.enabled is false, or the arrow mask is clear, the start padding value is
        // 0.
        float paddingStart = arrowFlags != 0L && hasArrow ? arrowPadding : 0.0F;
        if ((0xc1L & dirtyFlags) != 0L) {
            this.icon.setImageDrawable(presenterIcon);
        }
        if (itemFlags != 0L && ViewDataBinding.l >= 11) {
            this.icon.setScaleX(scale);
            this.icon.setScaleY(scale);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            ViewBindings.setVisible(this.root, visible);
        }
        if ((0x89L & dirtyFlags) != 0L) {
            this.root.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x83L) != 0L) {
            TouchFeedbackBinding.setTouchFeedback(this.root, touchState, false, 0L);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            TextView titleView = this.title;
            TextViewDrawables.applyCompoundDrawables(titleView, null, null, null, arrowIcon,
                    AppCompatResources.getDrawable(titleView.getContext(), R.drawable._ic_empty_8sp), null);
        }
        if (arrowFlags != 0L) {
            // Only the start padding is recomputed; top and bottom are read back from the view so
            // they keep their current values.
            View titleView = this.title;
            Float start = paddingStart;
            int paddingTop = titleView.getPaddingTop();
            int paddingBottom = titleView.getPaddingBottom();
            titleView.setPaddingRelative(ViewBindings.valueOrDefault(start, titleView.getPaddingStart()), paddingTop,
                    ViewBindings.valueOrDefault(null, titleView.getPaddingEnd()), paddingBottom);
        }
    }

    @Override
    public final boolean G0(int localFieldId, int i, Object object) {
        boolean result = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LazyBindingCache lazyBindingCache = (LazyBindingCache) object;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        result = true;
                    }
                    return result;
                }
                return result;
            }
            AnimationHelper animationHelper = (AnimationHelper) object;
            // Id 0 on the item means the item as a whole changed; id 351 marks only the cache bit,
            // so only the scale and touch values are redone.
            if (i == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            } else if (i != 351) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        }
        ActionItem actionItem = (ActionItem) object;
        // Presenter property ids map to narrow bits: 62 to the arrow bit (32), 132 to the icon bit
        // (64), 215 to the click bit (8), and 384 to the title bit (16).
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 62) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i == 132) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (i == 215) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i != 384) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
    }
}
