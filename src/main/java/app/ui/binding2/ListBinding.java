/*
 * Binds a layout with a FrameLayout root and one RecyclerView to a FadingFragment model.
 * setVariable registers the model on slot 0 and marks it dirty, and G0 turns change notifications
 * from slots 0 to 2 into dirty bits. executeBindings snapshots those bits and, when the model
 * changed or a full rebind is pending, hands a cached RecyclerSetup action to the RecyclerView,
 * which installs a fresh adapter on the model.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;
import com.mirotra.np.R;

import animation.AnimationHelper;
import adapters.BindingAdapters;
import app.binding2.DimStatusBarBinding;
import app.binding2.ViewAction;
import app.preference.binding.FabBinding;
import notification.ChipsState;
import notification.FadingFragment;
import notification.NotificationItemFactory;

public final class ListBinding extends FabBinding {

    public RecyclerSetup binder;

    /** Stored under 136 and 396; this layout binds neither. */
    public ChipsState viewModel2;

    public AnimationHelper viewModel3;

    /**
     * Bits: 0x1 model slot, 0x2 ChipsState slot, 0x4 AnimationHelper slot, 0x8 full rebind. It
     * starts with every bit set, and the constructor's invalidateAll narrows it to 0x8.
     */
    public long dirtyFlags = -1L;

    public ListBinding(final DataBindingComponent bindingComponent, final View view) {
        // Maps two views: index 0 is the FrameLayout root and index 1 is the RecyclerView handed
        // to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ListBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 3, (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        ((RecyclerView) this.icon).setTag(null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final boolean G0(final int localFieldId, final int fieldId, final Object object) {
        // In every slot, only a whole-object change (fieldId 0) marks the slot dirty; any other
        // property id leaves the flags alone and returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                final AnimationHelper viewModel3 = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            final ChipsState viewModel2 = (ChipsState) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final FadingFragment viewModel = (FadingFragment) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (110 == n) {
            final FadingFragment viewModel = (FadingFragment) o;
            // Registering on slot 0 routes the model's change notifications into G0 with
            // localFieldId 0.
            this.updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(110);
            this.requestRebind();
        } else if (136 == n) {
            this.viewModel2 = (ChipsState) o;
        } else {
            if (396 != n) {
                return false;
            }
            this.viewModel3 = (AnimationHelper) o;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecyclerSetup binder = null;
        final FadingFragment viewModel = (FadingFragment) this.viewModel;
        // Non-zero when the model was replaced or a full rebind is pending: after invalidateAll,
        // 0x8 & 0x9 = 0x8; after setVariable(110), it is 0x1.
        final long n = dirtyFlags & 0x9L;
        if (n != 0L && viewModel != null) {
            // One RecyclerSetup is kept and reused, and only its model reference is updated. With
            // a null model, binder stays null and that null is still passed to applyViewAction.
            binder = this.binder;
            if (binder == null) {
                binder = new RecyclerSetup();
                this.binder = binder;
            }
            binder.viewModel = viewModel;
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            DimStatusBarBinding.setDimStatusBar((RecyclerView) this.icon);
        }
        if (n != 0L) {
            BindingAdapters.applyViewAction((RecyclerView) this.icon, binder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    public static final class RecyclerSetup implements ViewAction {
        public FadingFragment viewModel;

        @Override
        public final void onApply(final View view) {
            final FadingFragment viewModel = this.viewModel;
            final RecyclerView recyclerView = (RecyclerView) view;
            // Each apply builds a new adapter and stores it on the model before attaching it, so
            // the model holds the instance the RecyclerView shows. refresh runs last, once the
            // adapter is attached.
            viewModel.adapter = new NotificationItemFactory(viewModel);
            recyclerView.setLayoutManager(new AdvancedLinearLayoutManager());
            recyclerView.setAdapter(viewModel.adapter);
            viewModel.adapter.refresh();
        }
    }
}
