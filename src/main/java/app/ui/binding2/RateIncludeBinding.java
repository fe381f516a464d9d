/*
 * Binds a rating card that combines a parallax spacer, a ConstraintLayout root and an included
 * include_rate_star layout. The spacer's height follows AnimationHelper.points[1] and it moves
 * with ParallaxRateItem.scrollY. The root is shown and sized only while the item's
 * ObservableBoolean is set. Both models are handed to the included binding, which is executed at
 * the end of every pass. hasPendingBindings and invalidateAll also forward to that binding, so the
 * two bindings are invalidated and checked together.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.binding2.ViewBindings;
import app.notification.history.ParallaxRateItem;
import com.mirotra.np.R;

public final class RateIncludeBinding extends ContentBindingBase2 {
    /**
     * Declares three binding slots, with the include_rate_star layout placed as slot 2 inside the
     * view at index 1; that slot becomes rateStarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);

    static {
        includes.setIncludes(1, new String[]{"include_rate_star"}, new int[]{2}, new int[]{R.layout.include_rate_star});
    }

    // Bit set of the bound values that changed since the last executeBindings()
    public long dirtyFlags = -1;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ButtonPairBinding rateStarBinding;
    public RateIncludeBinding(DataBindingComponent dataBindingComponent, View v) {
        this(dataBindingComponent, v, ViewDataBinding.mapBindings(dataBindingComponent, v, 3, includes, null));
    }

    private RateIncludeBinding(DataBindingComponent dataBindingComponent, View v, Object[] os) {
        super(dataBindingComponent, v, 3, (FrameLayout) os[1]);
        ((FrameLayout) this.spacer).setTag(null);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.rateStarBinding = (ButtonPairBinding) os[2];
        if (this.rateStarBinding != null) {
            this.rateStarBinding.k = this;
        }
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean G0(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                return onFieldChangeViewModel((ParallaxRateItem) obj, i2);
            } else if (i2 == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            } else if (i2 != 344) {
                return false;
            } else {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
        } else if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
    }

    /**
     * A whole-item change sets 4. Field 399 sets 0x10, which only the translation mask 0x34
     * contains, so scrolling moves the spacer without touching sizes or visibility.
     */
    private boolean onFieldChangeViewModel(ParallaxRateItem viewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (i != 399) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // 396 registers the helper at slot 1 and 395 registers the rate item at slot 2; other ids
        // return false.
        if (396 == i) {
            AnimationHelper helperItem = (AnimationHelper) obj;
            updateRegistration(1, helperItem);
            this.item = helperItem;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(396);
            requestRebind();
        } else if (395 == i) {
            ParallaxRateItem viewModel = (ParallaxRateItem) obj;
            updateRegistration(2, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(395);
            requestRebind();
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnimationHelper animationHelper = (AnimationHelper) this.item;
        ParallaxRateItem parallaxRateItem = (ParallaxRateItem) this.viewModel;
        androidx.databinding.ObservableBoolean ratePending = null;
        float f4 = 0.0f;
        float f;
        // 0x2a is 32|8|2. The spacer height is points[1] times 1.02, so 200 becomes 204. A null
        // helper or array gives 0, and getFromArray also gives 0 when index 1 is out of range.
        if ((j & 0x2a) != 0) {
            float[] fArr;
            if (animationHelper != null) {
                fArr = animationHelper.points;
            } else {
                fArr = null;
            }
            f = (fArr != null ? ViewDataBinding.getFromArray(fArr, 1) : 0.0f) * 1.02f;
        } else {
            f = 0.0f;
        }
        boolean z = false;
        float f2;
        if ((j & 0x37) != 0) {
            // 0x27 is 32|4|2|1. The helper bit is included because the root size below depends on
            // dpToPx.
            long j2 = j & 0x27;
            if (j2 != 0) {
                if (parallaxRateItem != null) {
                    ratePending = parallaxRateItem.visible;
                }
                // Registering the item's observable at slot 0, or null when there is none, makes
                // its later toggles arrive as bit 1 in G0.
                updateRegistration(0, ratePending);
                if (ratePending != null) {
                    z = ratePending.b;
                }
                // Sets 0x80 when visible and 0x40 otherwise, so the block below computes only the
                // size that will be used.
                if (j2 != 0) {
                    if (z) {
                        j |= 0x80;
                    } else {
                        j |= 0x40;
                    }
                }
            }
            if ((j & 0x34) != 0) {
                // Parallax: the spacer moves up by 76% of scrollY, so a scrollY of 100 gives a
                // translationY of -76.
                f2 = -(parallaxRateItem != null ? parallaxRateItem.scrollY : 0.0f) * 0.76f;
            } else {
                f2 = 0.0f;
            }
        } else {
            f2 = 0.0f;
        }
        float f3;
        float f5;
        if ((j & 0xc0) != 0) {
            f3 = (j & 0x80) != 0 && animationHelper != null ? animationHelper.dpToPx(216.0f) : 0.0f;
            if ((j & 0x40) != 0 && animationHelper != null) {
                f5 = animationHelper.dpToPx(0.0f);
            } else {
                f5 = 0.0f;
            }
        } else {
            f3 = 0.0f;
            f5 = 0.0f;
        }
        long j3 = j & 0x27;
        if (j3 != 0) {
            // A visible root gets dpToPx(216) and a hidden one gets dpToPx(0); with no helper the
            // size is 0.
            f4 = z ? f3 : f5;
        }
        if ((j & 0x34) != 0 && ViewDataBinding.l >= 11) {
            ((FrameLayout) this.spacer).setTranslationY(f2);
        }
        if ((j & 0x2a) != 0) {
            ViewBindings.setMarginsAndSize((FrameLayout) this.spacer, null, null, null, null, null, f);
        }
        // 0x25 (32|4|1) leaves out the helper bit, since visibility depends only on the flag.
        if ((j & 0x25) != 0) {
            ViewBindings.setVisibleOrGone(this.rootLayout, z);
        }
        if (j3 != 0) {
            ViewBindings.setMarginsAndSize(this.rootLayout, null, null, null, null, null, f4);
        }
        if ((j & 0x22) != 0) {
            this.rateStarBinding.setViewItem(animationHelper);
        }
        if ((j & 0x24) != 0) {
            this.rateStarBinding.setItem(parallaxRateItem);
        }
        // Runs on every pass, even when none of this binding's bits were set, so the included
        // layout's pending changes are flushed along with this one.
        this.rateStarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included binding is dirty.
        if (this.rateStarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20;
        }
        // Also invalidates the included binding, so its next pass is a full one as well.
        this.rateStarBinding.invalidateAll();
        requestRebind();
    }
}
