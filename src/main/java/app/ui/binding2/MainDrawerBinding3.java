/*
 * Binds the main drawer screen: an included lock row, a content container that can be blurred, a
 * background image whose fade follows the action view's initialized flag, and a RecyclerView whose
 * view action, bottom padding and scroll animation come from the bound objects. setVariable and
 * the per-slot change handlers only OR bits into dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates just the views whose masks match.
 * Bit 0x400, set by invalidateAll, is part of every mask, so a full invalidation rewrites every
 * view. The included lock row receives its models first and is executed at the end of each pass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import animation.AnimationHelper;
import animation2.Animation;
import app.binding2.ScrollAnimateBinder;
import app.binding2.ViewAction;
import app.binding2.ViewBindings;
import app.binding2.ViewBlur;
import app.binding2.ViewFadeAnimator;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.preference.binding.AbstractLayoutBinding;
import app.settings.ClickHandler;
import app.settings.ProStatusFragment;
import app.settings.PurchaseFragment;
import app.settings.SortPagerFragment;
import adapters.ViewBindingAdapters;
import tasks.DispatchRunnable;

import com.mirotra.np.R;

public final class MainDrawerBinding3 extends AbstractLayoutBinding {
    /**
     * Describes the five mapped binding slots. The static block below records that the root (slot
     * 0) includes the lock row layout in slot 4, and mapBindings uses this to create the
     * ActionRowBinding that the constructor casts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Kept across passes so the RecyclerView receives the same DrawerLockListener instance each
     * time; only its fragment is replaced.
     */
    public DrawerLockListener listener;
    public AnimationHelper item;
    /**
     * Bits of pending work. 0x1-0x200 come from variable setters and observable changes, and 0x400
     * comes from invalidateAll. 0x800 and 0x1000 are set only on the local copy inside
     * executeBindings, for a false or true pro state. Every write to the field is made under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final ActionRowBinding mainDrawerLock;
    public final FrameLayout contentContainer;
    public final ImageView backgroundImage;

    static {
        includes.setIncludes(0, new String[]{"include_main_drawer_lock"}, new int[]{4}, new int[]{R.layout.include_main_drawer_lock});
    }

    public MainDrawerBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns five entries indexed like the includes table: 0
        // root frame, 1 content container, 2 RecyclerView, 3 background image, 4 the included lock
        // row binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, null));
    }

    // The mapped views have to be known before the super constructor runs.
    private MainDrawerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView is handed to the superclass, which exposes it as titleView;
        // executeBindings casts titleView back for every RecyclerView call.
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        mainDrawerLock = (ActionRowBinding) bindings[4];
        // Links the included row binding to this one as its container.
        setContainedBinding(mainDrawerLock);
        contentContainer = (FrameLayout) bindings[1];
        // The binding tags left on views by the layout are cleared once each view has been
        // captured.
        contentContainer.setTag(null);
        backgroundImage = (ImageView) bindings[3];
        backgroundImage.setTag(null);
        ((RecyclerView) titleView).setTag(null);
        // Lets code that holds only the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty (0x400) and schedules the first pass, so the views are filled
        // even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Routes a change from registration slot localFieldId (the index used with updateRegistration)
     * to its handler. Each handler returns true only for the field ids it turns into dirty bits;
     * unknown slots return false.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 : {
                return onChangeIconView((PurchaseFragment) object, fieldId);
            }
            case 1 : {
                return onChangeItem((AnimationHelper) object, fieldId);
            }
            case 2 : {
                return onChangeSummaryView((ProStatusFragment) object, fieldId);
            }
            case 3 : {
                return onChangeItemInsets((InsetsSnapshot) object, fieldId);
            }
            case 4 : {
                return onChangeItemBindingCache((LazyBindingCache) object, fieldId);
            }
            case 5 : {
                return onChangeActionView((SortPagerFragment) object, fieldId);
            }
            case 6 : {
                return onChangeSummaryViewProState((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIconView(PurchaseFragment iconView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 means the item object as a whole. Ids 149 and 21 reuse the insets bit (0x8) and
     * the child-source bit (0x10), so they recompute only the padding or only the scroll
     * animation.
     */
    private boolean onChangeItem(AnimationHelper item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 149) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 153 shares bit 0x40 with the ObservableBoolean itself, so either source makes the pass
     * re-read proState and the lock visibility.
     */
    private boolean onChangeSummaryView(ProStatusFragment summaryView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 353) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The insets object is registered in slot 3 by executeBindings, not by setVariable. Field 41
     * gets its own bit 0x100, which only the padding mask 0x50a includes.
     */
    private boolean onChangeItemInsets(InsetsSnapshot insets, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemBindingCache(LazyBindingCache bindingCache, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 144 sets 0x200, which is in mask 0x620 (background fade) but not in 0x420, so it
     * reruns the fade without reapplying the RecyclerView action.
     */
    private boolean onChangeActionView(SortPagerFragment actionView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryViewProState(ObservableBoolean proState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts four variable ids and returns false for any other. For each one, updateRegistration
     * swaps the observed object in its slot before the object is stored, so a replaced object no
     * longer marks this binding dirty.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (305 == variableId) {
            PurchaseFragment iconView = (PurchaseFragment) variable;
            updateRegistration(0, iconView);
            this.iconView = iconView;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(305);
            super.requestRebind();
        } else if (396 == variableId) {
            AnimationHelper item = (AnimationHelper) variable;
            updateRegistration(1, item);
            this.item = item;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(396);
            super.requestRebind();
        } else if (304 == variableId) {
            ProStatusFragment summaryView = (ProStatusFragment) variable;
            updateRegistration(2, summaryView);
            this.summaryView = summaryView;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(304);
            super.requestRebind();
        } else if (17 == variableId) {
            SortPagerFragment actionView = (SortPagerFragment) variable;
            updateRegistration(5, actionView);
            this.actionView = actionView;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Takes a snapshot of dirtyFlags and clears it under the lock, so changes that arrive during
     * the pass set fresh bits for the next one. Each value is computed only when its mask meets
     * the snapshot, and the same masks then gate the view writes.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PurchaseFragment iconView = (PurchaseFragment) this.iconView;
        AnimationHelper item = (AnimationHelper) this.item;
        ProStatusFragment summaryView = (ProStatusFragment) this.summaryView;
        SortPagerFragment actionView = (SortPagerFragment) this.actionView;
        // Mask 0x401 is the icon view bit plus the full-invalidation bit; the listener is null
        // when no icon view is bound.
        ClickHandler clickHandler = (dirtyFlags & 0x401L) != 0L && iconView != null ? iconView.menuClickListener : null;
        float blurRadius = 0.0F;
        float bottomInsetInPx;
        Animation scrollRvAnimation;
        // 0x5de combines every item- and summary-related bit. When none of them is set, padding,
        // blur and scroll animation keep their defaults.
        if ((0x5deL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x50aL) != 0L) {
                InsetsSnapshot insets;
                float paddingInPx;
                if (item != null) {
                    insets = item.insets;
                    paddingInPx = item.dpToPx(88.0F);
                } else {
                    insets = null;
                    paddingInPx = 0.0F;
                }
                // Registering the current insets object, possibly null, in slot 3 makes its later
                // changes set 0x8 or 0x100 and rerun this block.
                updateRegistration(3, insets);
                // Example: if insets.bottom is 48 and dpToPx(88) returns 176, the bottom padding
                // is 224. With no item, both parts are 0.
                bottomInsetInPx = (insets != null ? insets.bottom : 0.0F) + paddingInPx;
            } else {
                bottomInsetInPx = 0.0F;
            }
            // blurRadius stays 0 when no item is bound.
            if ((dirtyFlags & 0x4c6L) != 0L && item != null) {
                blurRadius = item.dpToPx(16.0F);
            }
            if ((dirtyFlags & 0x412L) != 0L) {
                LazyBindingCache childSource;
                if (item != null) {
                    childSource = item.childSource;
                } else {
                    childSource = null;
                }
                updateRegistration(4, childSource);
                Animation drawerRvAnimation;
                if (childSource != null) {
                    // The animation is looked up in the item's child source by resource id, and
                    // the value returned by withId(1) is what gets bound. A missing entry binds
                    // null.
                    drawerRvAnimation = (Animation) childSource.get(R.id.a_drawer_rv_scroll);
                } else {
                    drawerRvAnimation = null;
                }
                if (drawerRvAnimation != null) {
                    scrollRvAnimation = drawerRvAnimation.withId(1);
                } else {
                    scrollRvAnimation = null;
                }
            } else {
                scrollRvAnimation = null;
            }
        } else {
            bottomInsetInPx = 0.0F;
            scrollRvAnimation = null;
        }
        long proStateFlags = dirtyFlags & 0x4c6L;
        boolean proStateValue;
        if (proStateFlags != 0L) {
            ObservableBoolean proState;
            if (summaryView != null) {
                proState = summaryView.proState;
            } else {
                proState = null;
            }
            // Registered on every pass where the mask matches, so flipping the boolean sets 0x40
            // and the lock is evaluated again.
            updateRegistration(6, proState);
            if (proState != null) {
                proStateValue = proState.get();
            } else {
                proStateValue = false;
            }
            // The result is recorded as 0x1000 (true) or 0x800 (false) on the local copy only, so
            // the license check below runs only when pro state is true in this pass.
            if (proStateFlags != 0L) {
                if (proStateValue) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            proStateValue = false;
        }
        long initializedFlags = dirtyFlags & 0x620L;
        boolean notInitialized;
        DrawerLockListener drawerLockListener;
        if (initializedFlags != 0L) {
            // With no action view, or with initialized false, notInitialized is true, and the fade
            // call receives that value directly.
            notInitialized = !(actionView != null ? actionView.initialized : false);
            if ((dirtyFlags & 0x420L) != 0L && actionView != null) {
                // The listener is reused rather than rebuilt, and is pointed at the current action
                // view. With no action view, null is passed to applyViewAction.
                drawerLockListener = listener;
                if (drawerLockListener == null) {
                    drawerLockListener = new DrawerLockListener();
                    listener = drawerLockListener;
                }
                drawerLockListener.fragment = actionView;
            } else {
                drawerLockListener = null;
            }
        } else {
            drawerLockListener = null;
            notInitialized = false;
        }
        boolean keepExistedLock;
        // The lock is kept only when pro state is true and the summary view reports licenseState
        // 1. With no summary view the state defaults to 0 and the result is false.
        if ((dirtyFlags & 0x1000L) != 0L) {
            int licenseState = summaryView != null ? summaryView.licenseState : 0;
            keepExistedLock = summaryView != null && licenseState == 1;
        } else {
            keepExistedLock = false;
        }
        long lockFlags = dirtyFlags & 0x4c6L;
        if (lockFlags == 0L || !proStateValue) {
            keepExistedLock = false;
        }
        if ((0x402L & dirtyFlags) != 0L) {
            // Models are pushed into the included row before executeBindingsOn at the end, so the
            // row's own pass sees this pass's values.
            mainDrawerLock.setPolicyItem(item);
        }
        if ((0x404L & dirtyFlags) != 0L) {
            mainDrawerLock.setItemModel(summaryView);
        }
        if ((0x401L & dirtyFlags) != 0L) {
            mainDrawerLock.setActionModel(iconView);
            mainDrawerLock.setClickListener(clickHandler);
        }
        if ((0x4c4L & dirtyFlags) != 0L) {
            // Mask 0x4c4 lacks the item bit 0x2, unlike the blur mask 0x4c6, so an item change
            // alone reapplies the blur without rewriting the lock row's visibility.
            ViewBindings.setVisibleOrGone(mainDrawerLock.getRoot(), keepExistedLock);
        }
        if (lockFlags != 0L) {
            ViewBlur.setBlur(contentContainer, blurRadius, keepExistedLock);
        }
        if (initializedFlags != 0L) {
            // Runs when the action view or its field 144 changed, or on a full invalidation.
            ViewFadeAnimator.fadeVisibility(backgroundImage, notInitialized, 0L);
        }
        if ((dirtyFlags & 0x420L) != 0L) {
            BindingAdapters.applyViewAction((RecyclerView) titleView, drawerLockListener);
        }
        if ((dirtyFlags & 0x50aL) != 0L) {
            ViewBindingAdapters.setPaddingBottom((RecyclerView) titleView, bottomInsetInPx);
        }
        if ((dirtyFlags & 0x412L) != 0L) {
            ScrollAnimateBinder.bindPaddingScrollAnimate((RecyclerView) titleView, scrollRvAnimation);
        }
        // Runs the included row's pending bindings after the setters above have marked it dirty.
        executeBindingsOn(mainDrawerLock);
    }

    /**
     * Also reports work pending in the included lock row, whose dirty bits are kept apart from
     * this binding's.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (mainDrawerLock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setting only 0x400 is enough because every mask in executeBindings includes it. The included
     * row is invalidated too, so its views are rewritten in the same pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1024L;
        }
        mainDrawerLock.invalidateAll();
        super.requestRebind();
    }

    /**
     * A ViewAction whose onApply posts a DispatchRunnable on the view after 1000 ms. The fragment
     * is read when onApply runs, so a later reassignment does not change a task that is already
     * posted.
     */
    public static final class DrawerLockListener implements ViewAction {
        public SortPagerFragment fragment;

        @Override
        public final void onApply(View view) {
            SortPagerFragment current = fragment;
            view.postDelayed(new DispatchRunnable(1, current, view), 1000L);
        }
    }
}
