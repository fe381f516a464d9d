/*
 * Binds a chip entry panel to a ChipsState. Depending on the chip count it shows either the chip
 * group or an empty-state text; it wires chip handling onto the input through a reusable
 * ChipSetupListener, and it attaches a ClickDispatcher to the close button. G0 and J0 only set
 * dirty bits under the lock: 1 for the state, 4 for state field 172 and 2 for the helper. r0 takes
 * and clears these bits and applies masks 13, 9 and 8. D0 sets bit 8, so the close button gets its
 * listener only on a full pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import adapters.BindingAdapters;
import app.ui.callback.ClickDispatcher;
import com.mirotra.design.view.inputChips.ChipManager;
import com.mirotra.np.R;
import com.google.android.material.chip.ChipGroup;
import app.binding3.BaseBinding;
import notification.ChipFilter;
import notification.ChipsState;
import notification.FilterTransformer;
import app.binding2.ViewAction;
import app.binding2.ViewBindings;

public final class InputChipsBinding3 extends BaseBinding implements ClickDispatcher.ClickCallback {
    /**
     * View action that builds a ChipManager over the chip_group and the input found under the
     * given view. It links that manager to chipsState through chip observation, a
     * FilterTransformer for the adapter and a ChipFilter for completion clicks.
     */
    public static final class ChipSetupListener implements ViewAction {
        public ChipsState chipsState;

        @Override
        public final void onApply(View view) {
            // chipsState is dereferenced without a check, so it must be set before onApply runs.
            // r0 assigns it before handing the listener out.
            ChipsState state = chipsState;
            ChipManager chipManager = new ChipManager((ViewGroup) view.findViewById(R.id.chip_group), (AutoCompleteTextView) view.findViewById(R.id.input));
            chipManager.observeChips(state.chips);
            chipManager.adapterTransformer = new FilterTransformer(state);
            chipManager.observeChips(state.chips);
            chipManager.completeItemClickListener = new ChipFilter(state, 0);
        }
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built in the constructor with this binding and 1, and attached to the close button in r0.
     */
    public final ClickDispatcher clickListener;
    public long dirtyFlags;
    public final View closeButton;
    /**
     * Cached so that later passes reuse one listener and only replace its state.
     */
    public ChipSetupListener chipSetupListener;
    public ChipsState chipsState;
    public AnimationHelper viewModel;

    static {
        // Maps the title, message and input ids to indices 4, 5 and 6, which the constructor reads
        // as those views.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.input, 6);
    }

    public InputChipsBinding3(DataBindingComponent bindingContext, View view) {
        this(bindingContext, view, ViewDataBinding.F0(bindingContext, view, 7, null, sViewsWithIds));
    }

    // Views are mapped once before the super constructor runs.
    private InputChipsBinding3(DataBindingComponent bindingContext, View view, Object[] bindings) {
        super(bindingContext, view, (LinearLayout) bindings[0], (ChipGroup) bindings[2], (TextView) bindings[1], (AutoCompleteTextView) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[4]);
        this.dirtyFlags = -1;
        ((LinearLayout) this.firstView).setTag(null);
        ((ChipGroup) this.secondView).setTag(null);
        ((TextView) this.titleView).setTag(null);
        this.closeButton = (View) bindings[3];
        this.closeButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickDispatcher(this, 1);
        D0();
    }

    @Override
    public final boolean G0(int fieldId, int bindingComponent, Object object) {
        switch (fieldId) {
            case 0:
                ChipsState viewModel = (ChipsState) object;
                if (bindingComponent == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                if (bindingComponent != 172) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 1:
                AnimationHelper animationHelper = (AnimationHelper) object;
                if (bindingComponent != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean J0(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 136:
                ChipsState viewModel = (ChipsState) variable;
                this.K0(0, viewModel);
                this.chipsState = viewModel;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                this.q0(136);
                this.I0();
                break;
            case 396:
                this.viewModel = (AnimationHelper) variable;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void r0() {
        boolean noChips;
        ChipsState viewModel;
        ChipSetupListener chipSetupListener = null;
        long dirtyFlags;
        boolean hasChips = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = (ChipsState) this.chipsState;
        // Mask 13 is bits 1, 4 and 8, any of which means the chip count may differ.
        long chipsVisible = 13 & dirtyFlags;
        if (chipsVisible != 0) {
            int chipCount;
            if (viewModel != null) {
                chipCount = viewModel.count;
            } else {
                chipCount = 0;
            }
            // A count of 3 makes hasChips true and noChips false; 0 does the reverse. A negative
            // count leaves both flags false, and with a null state the count is 0.
            noChips = chipCount == 0;
            if (chipCount > 0) {
                hasChips = true;
            }
            // With a null state under mask 9 the listener stays null, and applyAction receives
            // null.
            if ((dirtyFlags & 9) != 0 && viewModel != null) {
                chipSetupListener = this.chipSetupListener;
                if (chipSetupListener == null) {
                    chipSetupListener = new ChipSetupListener();
                    this.chipSetupListener = chipSetupListener;
                }
                chipSetupListener.chipsState = viewModel;
            }
        } else {
            noChips = false;
        }
        if ((dirtyFlags & 9) != 0) {
            BindingAdapters.applyAction((LinearLayout) firstView, chipSetupListener);
        }
        if (chipsVisible != 0) {
            // Chip group and empty text get opposite flags, except for the negative-count case.
            ViewBindings.setVisibleOrGone((ChipGroup) secondView, hasChips);
            ViewBindings.setVisibleOrGone((TextView) titleView, noChips);
        }
        // Bit 8 comes only from D0, so the listener is set once per full rebind.
        if ((dirtyFlags & 8) != 0) {
            closeButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void D0() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        I0();
    }

    @Override
    public final void onItemClick(int i, View view) {
        ChipsState viewModel = (ChipsState) this.chipsState;
        boolean z = false;
        if (viewModel != null) {
            z = true;
        }
        if (z) {
            viewModel.showAddChip((LinearLayout) this.firstView);
        }
    }
}
