/*
 * Binds a bar chart, a title text and the start and end padding of a root ConstraintLayout to an
 * OverviewFragment view model and to the insets held by an AnimationHelper. G0 and J0 only set
 * bits in dirtyFlags while holding the lock. r0 later takes and clears those bits in one step and
 * updates only the views whose inputs changed. D0 sets bit 256, which every mask in r0 includes,
 * so the pass that follows construction writes all the views. The bits are: 1 helper, 4 view
 * model, 8 insets or helper field 149, 16 and 32 view model fields 208 and 75, 64 and 128 insets
 * fields 352 and 105.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;
import app.preference.binding.AbstractLayoutBinding;
import com.mirotra.np.R;
import com.github.mikephil.charting.charts.BarChart;
import app.model.indicator.InsetsSnapshot;
import app.settings.BarChartBinder;
import app.settings.OverviewFragment;
import app.settings.SortPagerFragment;

public final class ChartBinding extends AbstractLayoutBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Set of pending-change bits. Any non-zero value makes B0 report pending work, and r0 resets
     * it to 0.
     */
    public long dirtyFlags;

    public ChartBinding(DataBindingComponent bindingContext, View view) {
        this(bindingContext, view, ViewDataBinding.F0(bindingContext, view, 3, null, null));
    }

    // Views are mapped once before the super constructor runs.
    private ChartBinding(DataBindingComponent bindingContext, View view, Object[] bindings) {
        super(bindingContext, view, (BarChart) bindings[1], (TextView) bindings[2]);
        // Starts at -1, all bits set, but the D0 call at the end of the constructor replaces it
        // with 256.
        this.dirtyFlags = -1;
        ((BarChart) this.summaryView).setTag(null);
        ((TextView) this.titleView).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public final boolean G0(int i, int i2, Object obj) {
        switch (i) {
            case 0:
                AnimationHelper animationHelper = (AnimationHelper) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                // Helper field 149 sets bit 8, the same bit as a whole-insets change, because bit
                // 8 is in both padding masks, 329 and 393.
                if (i2 != 149) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 1:
                SortPagerFragment sortPager = (SortPagerFragment) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                OverviewFragment viewModel = (OverviewFragment) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                if (i2 == 208) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                if (i2 != 75) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 3:
                InsetsSnapshot insets = (InsetsSnapshot) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                if (i2 == 352) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                if (i2 != 105) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean J0(int typeId, Object obj) {
        boolean variableSet = true;
        switch (typeId) {
            case 17:
                this.iconView = (SortPagerFragment) obj;
                break;
            case 18:
                OverviewFragment viewModel = (OverviewFragment) obj;
                this.K0(2, viewModel);
                this.viewModel = viewModel;
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                this.q0(18);
                this.I0();
                break;
            case 396:
                AnimationHelper animationHelper = (AnimationHelper) obj;
                this.K0(0, animationHelper);
                this.actionView = animationHelper;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                this.q0(396);
                this.I0();
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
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
            // 256 is part of every mask r0 tests, so this forces a full rebind on the next pass.
            this.dirtyFlags = 256;
        }
        I0();
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        float rootLayoutLeftInset;
        float rootLayoutRightInset;
        BarChartBinder chartBinder = null;
        String selectedDescription;
        synchronized (this) {
            // Copying and clearing under one lock keeps any bit set by another thread during the
            // pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AnimationHelper actionView = (AnimationHelper) this.actionView;
        OverviewFragment viewModel = (OverviewFragment) this.viewModel;
        // 457 is bits 1, 8, 64, 128 and 256, which together cover every input of the two padding
        // values.
        if ((dirtyFlags & 457) != 0) {
            InsetsSnapshot insets;
            if (actionView != null) {
                insets = actionView.insets;
            } else {
                insets = null;
            }
            // Hands K0 the insets the current helper holds, under slot 3, whose changes G0 case 3
            // maps to bits 8, 64 and 128. A null helper passes null.
            this.K0(3, insets);
            if ((dirtyFlags & 329) != 0) {
                float mirroredLeft = insets != null ? insets.mirroredLeft : 0.0f;
                // Start padding is twice the horizontal activity margin plus mirroredLeft, where
                // missing insets count as 0. For example, a 16 px margin and mirroredLeft 24 give
                // 16 × 2 + 24 = 56 px.
                rootLayoutLeftInset = this.rootLayout.getResources().getDimension(R.dimen.activity_horizontal_margin) * 2.0f + mirroredLeft;
            } else {
                rootLayoutLeftInset = 0.0f;
            }
            if ((dirtyFlags & 393) != 0) {
                float mirroredRight = insets != null ? insets.mirroredRight : 0.0f;
                // End padding is derived the same way from mirroredRight, under mask 393, so it is
                // recomputed only for bits 1, 8, 128 or 256.
                rootLayoutRightInset = this.rootLayout.getResources().getDimension(R.dimen.activity_horizontal_margin) * 2.0f + mirroredRight;
            } else {
                rootLayoutRightInset = 0.0f;
            }
        } else {
            rootLayoutLeftInset = 0.0f;
            rootLayoutRightInset = 0.0f;
        }
        if ((dirtyFlags & 308) != 0) {
            // Mask 308 is the union of 276 (chart: bits 4, 16, 256) and 292 (title: bits 4, 32,
            // 256). Each value stays null when its own bits are clear or when the view model is
            // null.
            chartBinder = (dirtyFlags & 276) != 0 && viewModel != null ? viewModel.stateHandler : null;
            selectedDescription = (dirtyFlags & 292) != 0 && viewModel != null ? viewModel.selectedDescription : null;
        } else {
            selectedDescription = null;
        }
        if ((dirtyFlags & 276) != 0) {
            // With no view model the chart receives a null binder.
            BindingAdapters.applyAction((BarChart) this.summaryView, chartBinder);
        }
        if ((dirtyFlags & 292) != 0) {
            TextViewBindingAdapter.setText((TextView) this.titleView, selectedDescription);
        }
        if ((dirtyFlags & 329) != 0) {
            // The two sides use separate masks, 329 with bit 64 and 393 with bit 128, so a change
            // to one insets field rewrites only that side's padding.
            ViewBindingAdapters.setPaddingStart(this.rootLayout, rootLayoutLeftInset);
        }
        if ((dirtyFlags & 393) != 0) {
            ViewBindingAdapters.setPaddingEnd(this.rootLayout, rootLayoutRightInset);
        }
    }
}
