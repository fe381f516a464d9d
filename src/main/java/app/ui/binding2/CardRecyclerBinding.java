/*
 * Binds a RecyclerView and an ImageView inside a FrameLayout to an AnimationHelper item and a
 * ConditionModel holder. The item supplies a scroll animation and a bottom padding built from its
 * insets plus 24 dp. The holder supplies the list adapter and whether the image is shown.
 * setVariable and G0 only set dirty bits; executeBindings takes and clears them, then reapplies
 * each view property whose mask matches. The RecyclerBinder is reused between rebinds.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import animation.AnimationHelper;
import animation2.Animation;
import adapters.ViewBindingAdapters;
import adapters.BindingAdapters;
import app.binding2.ScrollAnimateBinder;
import app.binding2.ViewAction;
import app.binding2.ViewFadeAnimator;
import app.condition.ConditionModel;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;
import com.mirotra.np.R;

public final class CardRecyclerBinding extends ViewBindingBase {
    /**
     * Created the first time it is needed and then reused with only its viewModel replaced, so
     * applyAction receives the same object across rebinds.
     */
    public RecyclerBinder listener;
    // Bit set of the bound values that changed since the last executeBindings()
    public long dirtyFlags = -1;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ImageView imageView;
    public CardRecyclerBinding(DataBindingComponent dataBindingComponent, View v) {
        this(dataBindingComponent, v, ViewDataBinding.mapBindings(dataBindingComponent, v, 3, null, null));
    }

    private CardRecyclerBinding(DataBindingComponent dataBindingComponent, View v, Object[] os) {
        super(v, dataBindingComponent);
        ((FrameLayout) os[0]).setTag(null);
        this.recyclerView = (RecyclerView) os[1];
        this.recyclerView.setTag(null);
        this.imageView = (ImageView) os[2];
        this.imageView.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean G0(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    return onFieldChangeHolderViewModelNavigation((ConditionModel) obj, i2);
                } else if (i2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                } else if (i2 != 41) {
                    return false;
                } else {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
            } else if (i2 == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            } else if (i2 == 149) {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            } else if (i2 != 21) {
                return false;
            } else {
                synchronized (this) {
                    dirtyFlags |= 1L;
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
     * A whole-holder change sets 8, which is in the adapter mask 72 and the image mask 104. Field
     * 182 sets 0x20, which only mask 104 contains, so it re-fades the image without touching the
     * adapter.
     */
    private boolean onFieldChangeHolderViewModelNavigation(ConditionModel triggerViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else if (i != 182) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Id 396 registers the AnimationHelper at slot 1 and id 358 registers the ConditionModel
        // at slot 3; other ids return false.
        if (396 == i) {
            AnimationHelper helperViewModel = (AnimationHelper) obj;
            updateRegistration(1, helperViewModel);
            this.item = helperViewModel;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(396);
            requestRebind();
        } else if (358 == i) {
            ConditionModel triggerViewModel = (ConditionModel) obj;
            updateRegistration(3, triggerViewModel);
            this.holder = triggerViewModel;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(358);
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
        AnimationHelper animationHelper = this.item;
        ConditionModel conditionModel = this.holder;
        float f2 = 0.0f;
        boolean z = false;
        Animation a_rules_rv_scroll;
        // 87 is 64|16|4|2|1, the union of masks 67 and 86, so item-derived values are read only
        // when one of those masks needs them.
        if ((j & 87) != 0) {
            if ((j & 67) != 0) {
                LazyBindingCache childSource;
                if (animationHelper != null) {
                    childSource = animationHelper.childSource;
                } else {
                    childSource = null;
                }
                M0(0, childSource);
                Animation animation = childSource != null
                        ? (Animation) childSource.get(R.id.a_rules_rv_scroll)
                        : null;
                if (animation != null) {
                    // The scroll animation is the cache entry under R.id.a_rules_rv_scroll, passed
                    // through withId(1); a missing cache or entry leaves it null.
                    a_rules_rv_scroll = animation.withId(1);
                } else {
                    a_rules_rv_scroll = null;
                }
            } else {
                a_rules_rv_scroll = null;
            }
            if ((j & 86) != 0) {
                InsetsSnapshot listeners;
                float f;
                if (animationHelper != null) {
                    listeners = animationHelper.insets;
                    f = animationHelper.dpToPx(24.0f);
                } else {
                    f = 0.0f;
                    listeners = null;
                }
                updateRegistration(2, listeners);
                if (listeners != null) {
                    f2 = listeners.bottom;
                }
                // The bottom padding is the inset bottom plus 24 dp. For example, an inset bottom
                // of 63 px plus 72 px from dpToPx(24) gives 135 px; with no helper it is 0.
                f2 += f;
            }
        } else {
            a_rules_rv_scroll = null;
        }
        // 104 is 64|32|8, so a new holder or a change to its field 182 refreshes the image
        // visibility.
        long l = j & 104;
        RecyclerBinder recyclerBinder;
        if (l != 0) {
            if (conditionModel != null) {
                z = conditionModel.visible;
            }
            // The adapter binding uses the narrower mask 72 (64|8), so a field 182 change alone
            // leaves recyclerBinder null and also skips applyAction below.
            if ((j & 72) != 0 && conditionModel != null) {
                recyclerBinder = this.listener;
                if (recyclerBinder == null) {
                    recyclerBinder = new RecyclerBinder();
                    this.listener = recyclerBinder;
                }
                recyclerBinder.viewModel = conditionModel;
            } else {
                recyclerBinder = null;
            }
        } else {
            recyclerBinder = null;
        }
        if ((j & 72) != 0) {
            // Receives null when there is no holder.
            BindingAdapters.applyAction(this.recyclerView, recyclerBinder);
        }
        if ((j & 86) != 0) {
            ViewBindingAdapters.setPaddingBottom(this.recyclerView, f2);
        }
        if ((j & 67) != 0) {
            ScrollAnimateBinder.bindPaddingScrollAnimate(this.recyclerView, a_rules_rv_scroll);
        }
        if (l != 0) {
            // z is false when the holder is null.
            ViewFadeAnimator.fadeVisibility(this.imageView, z, 0L);
        }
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
            // Bit 64 is in every mask, so an invalidation reapplies all four bindings.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    // Gives the bound RecyclerView a linear layout manager and the model's adapter.
    public static final class RecyclerBinder implements ViewAction {
        public ConditionModel viewModel;

        @Override
        public final void onApply(View view) {
            ConditionModel viewModel = this.viewModel;
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new AdvancedLinearLayoutManager());
            recyclerView.setAdapter(viewModel.adapter);
        }
    }
}
