/*
 * Binds a drawer layout: a RecyclerView whose start, end and bottom padding follow window insets
 * and whose scroll animation comes from the item's cache, and a FrameLayout container that fades
 * with the SettingsFragment's loaded state. Setters, registered observables and invalidateAll set
 * bits in dirtyFlags. executeBindings snapshots and clears them, computes only the values whose
 * masks match, then writes those values to the views. Bits 0x20, 0x40 and 0x80 come from three
 * insets fields and feed padding start, end and bottom. Bit 0x8, set by a replaced insets object
 * or item field 149, refreshes all three paddings. The fragment's LayoutAttacher gives the list
 * its layout manager and adapter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import animation.AnimationHelper;
import animation2.Animation;
import app.binding2.ScrollAnimateBinder;
import app.binding2.ViewAction;
import app.binding2.ViewFadeAnimator;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.settings.SettingsFragment;
import adapters.BindingAdapters;
import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;
import com.mirotra.np.R;
import adapters.ViewBindingAdapters;

public final class DrawerContentBinding extends BaseBinding2 {

    public final FrameLayout container;
    /**
     * Begins as all ones; the constructor's invalidateAll replaces it with 0x100, the bit that
     * appears in every mask in executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * Kept across rebinds, so a new fragment only swaps the attacher's model.
     */
    public LayoutAttacher scrollListener;

    public DrawerContentBinding(DataBindingComponent b, View view) {
        // mapBindings with three slots yields the root FrameLayout at 0, the RecyclerView at 1 and
        // the content container at 2.
        this(b, view, ViewDataBinding.mapBindings(b, view, 3, null, null));
    }

    private DrawerContentBinding(DataBindingComponent b, View view, Object[] bindings) {
        super(b, view, 4, (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        container = (FrameLayout) bindings[2];
        container.setTag(null);
        ((RecyclerView) recyclerView).setTag(null);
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
    public final void executeBindings() {
        long orgDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so flags raised during this pass cause another
            // rebind rather than vanishing.
            orgDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Animation animation = null;
        float val2 = 0.0f;
        float val3 = 0.0f;
        float val4 = 0.0f;
        AnimationHelper viewModel = (AnimationHelper) this.item;
        SettingsFragment item = (SettingsFragment) this.viewModel;
        // 0x1eb is the union of the animation mask 0x103 and the insets mask 0x1ea, so nothing is
        // read when neither applies.
        if ((orgDirtyFlags & 0x1ebL) != 0L) {

            // Bits 0x1 (cache change or item field 21), 0x2 (new item) and 0x100. Without an
            // a_drawer_rv_scroll entry, animation stays null and that null is bound below.
            if ((orgDirtyFlags & 0x103L) != 0L) {
                LazyBindingCache cache = null;
                if(viewModel != null) {
                    cache = viewModel.childSource;
                }
                M0(0, cache);
                Animation subAnim = null;
                if(cache != null) {
                    subAnim = (Animation) cache.get(R.id.a_drawer_rv_scroll);
                }
                if(subAnim != null) {
                    animation = subAnim.withId(2);
                }
            }

            // Starts the bottom padding from the item's dpToPx(88.0f). With no item it stays 0,
            // and only the bottom inset, if any, is added.
            if ((orgDirtyFlags & 0x18aL) != 0L) {
                val4 = 0.0f;
                if (viewModel != null) {
                    val4 = 0.0f + viewModel.dpToPx(88.0f);
                }
            }
            if ((orgDirtyFlags & 0x1eaL) != 0L) {
                InsetsSnapshot snapshot = null;
                if(viewModel != null) {
                    snapshot = viewModel.insets;
                }
                // Registers the current insets as local field 3, so the field changes handled in
                // onFieldChange case 3 mark the padding bits.
                updateRegistration(3, snapshot);
                // Example: a mirroredLeft of 24 and an activity_horizontal_margin of 16 give a
                // start padding of 40. With no insets the start padding is just the margin.
                if ((orgDirtyFlags & 0x12aL) != 0L) {
                    val3 = 0.0f;
                    if (snapshot != null) {
                        val3 = 0.0f + snapshot.mirroredLeft;
                    }
                    val3 += ((RecyclerView) recyclerView).getResources().getDimension(R.dimen.activity_horizontal_margin);
                }
                if ((orgDirtyFlags & 0x14aL) != 0L) {
                    val2 = 0.0f;
                    if (snapshot != null) {
                        val2 = 0.0f + snapshot.mirroredRight;
                    }
                    val2 += ((RecyclerView) recyclerView).getResources().getDimension(R.dimen.activity_horizontal_margin);
                }
                if ((orgDirtyFlags & 0x18aL) != 0L) {
                    // bottom inset plus the fixed 88dp extra space
                    float bottom = 0.0f;
                    if (snapshot != null) {
                        bottom = snapshot.bottom;
                    }
                    // Example: if dpToPx returned 264 and the bottom inset is 48, the list gets a
                    // bottom padding of 312.
                    val4 = bottom + val4;
                }
            }
        }
        LayoutAttacher listener = null;
        boolean isShow = false;
        // 0x114 is the fragment bit 0x4, fragment field 144 (0x10) and 0x100.
        if ((0x114L & orgDirtyFlags) != 0L) {
            // Only a new fragment or a full refresh rebuilds the attacher. A null fragment leaves
            // listener null for applyAction.
            if ((orgDirtyFlags & 0x104L) != 0L && item != null) {
                listener = this.scrollListener;
                if (listener == null) {
                    listener = new LayoutAttacher();
                    this.scrollListener = listener;
                }
                listener.model = item;
            }
            // Equivalent to item == null || item.loaded. A null fragment gives true ^ false =
            // true, and an unloaded one gives true ^ true = false, so the container hides only
            // while a present fragment is not loaded.
            isShow = true ^ (item != null ? !item.loaded : false);
        }

        if ((0x114L & orgDirtyFlags) != 0L) {
            ViewFadeAnimator.fadeVisibility(container, isShow, 0L);
        }
        if ((orgDirtyFlags & 0x104L) != 0L) {
            BindingAdapters.applyAction((RecyclerView) recyclerView, listener);
        }
        if ((orgDirtyFlags & 0x12aL) != 0L) {
            ViewBindingAdapters.setPaddingStart((RecyclerView) recyclerView, val3);
        }
        if ((orgDirtyFlags & 0x14aL) != 0L) {
            ViewBindingAdapters.setPaddingEnd((RecyclerView) recyclerView, val2);
        }
        if ((orgDirtyFlags & 0x18aL) != 0L) {
            ViewBindingAdapters.setPaddingBottom((RecyclerView) recyclerView, val4);
        }
        if ((orgDirtyFlags & 0x103L) != 0L) {
            ScrollAnimateBinder.bindPaddingScrollAnimate((RecyclerView) recyclerView, animation);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 lies in every mask in executeBindings, so the next pass recomputes every
            // binding.
            this.dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LazyBindingCache cache = (LazyBindingCache) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                AnimationHelper item = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                } else if (fieldId == 149) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                } else if (fieldId == 21) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 2:
                SettingsFragment fragment = (SettingsFragment) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                } else if (fieldId == 144) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 3:
                InsetsSnapshot insets = (InsetsSnapshot) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                } else if (fieldId == 352) {
                    synchronized(this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                } else if (fieldId == 105) {
                    synchronized(this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                } else if (fieldId == 41) {
                    synchronized(this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        boolean handled = true;
        if (396 == id) {
            AnimationHelper item = (AnimationHelper) value;
            // Registers the item as local field 1 so its field changes reach onFieldChange case 1.
            updateRegistration(1, item);
            this.item = item;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(396);
            requestRebind();
        } else if (328 == id) {
            SettingsFragment fragment = (SettingsFragment) value;
            updateRegistration(2, fragment);
            this.viewModel = fragment;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(328);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * ViewAction for the list. Its model is assigned only from a non-null fragment in
     * executeBindings, and onApply reads fragment.itemList without a null check.
     */
    public static final class LayoutAttacher implements ViewAction {
        public SettingsFragment model;

        @Override
        public final void onApply(View view) {
            SettingsFragment fragment = this.model;
            RecyclerView list = (RecyclerView) view;
            // Each apply installs a new AdvancedLinearLayoutManager before setting the fragment's
            // adapter.
            list.setLayoutManager(new AdvancedLinearLayoutManager());
            list.setAdapter(fragment.itemList);
        }
    }

}
