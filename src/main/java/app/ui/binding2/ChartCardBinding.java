/*
 * Binds a card made of a label and two pie charts to three variables: an AnimationHelper (id 396),
 * an OverviewFragment (id 18) and a SortPagerFragment (id 17). J0 stores a variable and sets a bit
 * in dirtyFlags. G0 turns change notifications from observed objects into more bits. r0 takes a
 * snapshot of the bits, clears them, and updates only the views whose bits are set. dirtyFlags is
 * shared by these methods and is read and written only while synchronized on the binding. D0 sets
 * just 0x1000, and every mask in r0 includes that bit, so the first pass after construction
 * refreshes every view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;
import com.github.mikephil.charting.charts.PieChart;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;
import animation.AnimationHelper;
import adapters.BindingAdapters;
import app.model.indicator.InsetsSnapshot;
import app.settings.ChartDataFunction;
import app.settings.ChartDataMapper;
import app.settings.OverviewFragment;
import app.settings.SortPagerFragment;
import app.binding2.ViewFadeAnimator;

public final class ChartCardBinding extends BaseItemBinding3 {
    /**
     * Starts as -1, with every bit set, until D0 at the end of the constructor narrows it to the
     * single 0x1000 bit.
     */
    public long dirtyFlags = -1L;

    public ChartCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 4, null, null));
    }

    /**
     * The binds array is indexed as follows: 0 is the ConstraintLayout root, 1 and 2 are the two
     * pie charts (rootView and extraView), and 3 is the label text view.
     */
    private ChartCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] binds) {
        super(bindingComponent, root, (TextView) binds[3],
            (PieChart) binds[1], (PieChart) binds[2]);

        ((TextView) label).setTag(null);
        ((ConstraintLayout) binds[0]).setTag(null);
        ((PieChart) rootView).setTag(null);
        ((PieChart) extraView).setTag(null);

        // Tags the root view with this binding under R.id.dataBinding. D0 must run last so that
        // the first r0 pass sees the full-rebind bit and sets every view.
        root.setTag(R.id.dataBinding, this);
        D0();
    }

    /**
     * Returns true only when it recognises the pair (local id, field id) and has marked a bit;
     * otherwise it returns false. Field 0 on any observed object marks that object's broad bit,
     * and other field ids mark narrower bits. For example, OverviewFragment field 338 sets 0x040,
     * which r0 tests with mask 0x1048 to recompute hasSelection and fade the two charts.
     */
    @Override
    public final boolean G0(int LocalFieldId, int FieldId, Object Obs) {
        switch (LocalFieldId) {
            case 0: {
                AnimationHelper item = (AnimationHelper) Obs;
                if (FieldId == 0) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x001;
                    }
                    return true;
                }
                if (FieldId != 149) {
                    return false;
                }
                synchronized (this) {
                    (dirtyFlags) |= 0x002;
                }
                return true;
            }
            // InsetsSnapshot notifications: field 352 sets 0x010, which r0 uses for the start
            // margin (mask 0x1013), and field 105 sets 0x020 for the end margin (mask 0x1023). A
            // whole-object change sets 0x002, which both margins check.
            case 1: {
                InsetsSnapshot binding1 = (InsetsSnapshot) Obs;
                if (FieldId == 0) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x002;
                    }
                    return true;
                }
                if (FieldId == 352) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x010;
                    }
                    return true;
                }
                if (FieldId != 105) {
                    return false;
                }
                synchronized (this) {
                    (dirtyFlags) |= 0x020;
                }
                return true;
            }
            case 2: {
                SortPagerFragment sortPager = (SortPagerFragment) Obs;
                if (FieldId == 0) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x004;
                    }
                    return true;
                }
                return false;
            }
            // OverviewFragment field ids map to one bit per value read in r0: 263 to resultHandler
            // (0x080), 287 to totalText (0x100), 262 to barSelectListener (0x200), 285 to
            // filteredText (0x400) and 286 to descriptionText (0x800).
            case 3: {
                OverviewFragment binding = (OverviewFragment) Obs;
                if (FieldId == 0) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x008;
                    }
                    return true;
                }
                if (FieldId == 338) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x040;
                    }
                    return true;
                }
                if (FieldId == 263) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x080;
                    }
                    return true;
                }
                if (FieldId == 287) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x100;
                    }
                    return true;
                }
                if (FieldId == 262) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x200;
                    }
                    return true;
                }
                if (FieldId == 285) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x400;
                    }
                    return true;
                }
                if (FieldId != 286) {
                    return false;
                }
                synchronized (this) {
                    (dirtyFlags) |= 0x800;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than 396, 17 and 18. Ids 396 and 18 also pass the
     * new object to K0 with local ids 0 and 3, the same ids G0 switches on.
     */
    @Override
    public final boolean J0(int variableId, Object VM) {
        boolean variableSet = true;
        if (396 == variableId) {
            AnimationHelper binding = (AnimationHelper) VM;
            K0(0, binding);
            this.item = binding;    // View Model assignment
            synchronized (this) {
                (dirtyFlags) |= 0x001;
            }
            q0(396);
            I0();  // Requests a rebind soon.
        } else if (17 == variableId) {
            // This branch only stores the field. It sets no dirty bit, and r0 never reads
            // sortPager, so setting this variable does not by itself change any view.
            this.sortPager = (SortPagerFragment) VM;    // Direct member variable assignment
        } else if (18 != variableId) {
            variableSet = false;
        } else {
            // Reached only when variableId is 18, because 17 was handled above and every other id
            // set variableSet to false.
            OverviewFragment binding = (OverviewFragment) VM;
            K0(3, binding);
            this.expanded = binding;    // View Model assignment
            synchronized (this) {
                dirtyFlags |= 0x008;
            }
            q0(18);
            I0();  // Requests a rebind soon.
        }
        return variableSet;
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
     * Overwrites any pending bits with 0x1000 alone. Since every r0 mask contains it, the next
     * pass recomputes and reapplies everything.
     */
    @Override
    public final void D0() {
        synchronized (this) {
            dirtyFlags = 0x1000;
        }
        I0();
    }

    @Override
    public final void r0() {
        long dirtyFlagsLocal;
        boolean sizeOrCountSelected = false;
        String descriptionText = null;
        ChartDataFunction resultHandler = null;
        String totalText = null;
        ChartDataMapper barSelectListener = null;
        int textColorTransparent = 0;
        float totalStart = 0;
        float totalEnd = 0;
        String filteredText = null;
        boolean sizeCountHidden = false;
        // Because the bits are copied and zeroed under the lock, a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }

        AnimationHelper item = this.item;
        OverviewFragment Expanded = (OverviewFragment) (this.expanded);

        // The insets are read only when the helper or an inset bit changed. K0 receives the
        // current snapshot under local id 1, the id G0 uses for InsetsSnapshot notifications.
        if ((dirtyFlagsLocal & 0x1033) != 0) {
            InsetsSnapshot gZ = (item != null) ? item.insets : null;
            K0(1, gZ);
            if ((dirtyFlagsLocal & 0x1023) != 0) {
                // Each margin is the inset plus twice the activity_horizontal_margin dimension.
                // With a right inset of 24px and a 16px dimension, totalEnd is 24 + 32 = 56. A
                // null snapshot gives 0 + 32 = 32.
                totalEnd = ((gZ != null)) ? gZ.mirroredRight : 0;
                float margin = ((TextView) this.label).getResources()
                    .getDimension(R.dimen.activity_horizontal_margin);
                totalEnd = totalEnd + (margin + margin);
            }
            if ((dirtyFlagsLocal & 0x1013) != 0) {
                totalStart = ((gZ != null)) ? gZ.mirroredLeft : 0;
                float margin = ((TextView) this.label).getResources()
                    .getDimension(R.dimen.activity_horizontal_margin);
                totalStart = totalStart + (margin + margin);
            }
        }
        // 0x1fc8 is the union of the six OverviewFragment masks below. A null fragment leaves
        // every text and listener null and the selection false.
        if ((dirtyFlagsLocal & 0x1fc8) != 0) {
            if ((dirtyFlagsLocal & 0x1088) != 0) {
                resultHandler = ((Expanded == null))
                    ? null : Expanded.resultHandler;
            }
            if ((dirtyFlagsLocal & 0x1408) != 0) {
                filteredText = ((Expanded == null))
                    ? null : Expanded.filteredText;
            }
            if ((dirtyFlagsLocal & 0x1208) != 0) {
                barSelectListener = ((Expanded == null))
                    ? null : Expanded.barSelectListener;
            }
            if ((dirtyFlagsLocal & 0x1808) != 0) {
                descriptionText = ((Expanded == null))
                    ? null : Expanded.descriptionText;
            }
            // The two flags are always opposites, so exactly one chart is faded in: rootView when
            // nothing is selected, and extraView when the fragment has a selection.
            if ((dirtyFlagsLocal & 0x1048) != 0) {
                sizeOrCountSelected = Expanded != null && Expanded.hasSelection;
                sizeCountHidden = !sizeOrCountSelected;
            }
            if ((dirtyFlagsLocal & 0x1108) != 0) {
                totalText = ((Expanded == null))
                    ? null : Expanded.totalText;
            }
        }
        if ((dirtyFlagsLocal & 0x1808) != 0) {
            TextViewBindingAdapter.setText(((TextView) this.label), descriptionText);
        }
        if ((dirtyFlagsLocal & 0x1013) != 0) {
            ViewBindingAdapters.setMarginStart(((TextView) this.label), totalStart);
        }
        if ((dirtyFlagsLocal & 0x1023) != 0) {
            ViewBindingAdapters.setMarginEnd(((TextView) this.label), totalEnd);
        }
        if ((dirtyFlagsLocal & 0x1088) != 0) {
            BindingAdapters.applyAction((PieChart) rootView, resultHandler);
        }
        if ((dirtyFlagsLocal & 0x1108) != 0) {
            ((PieChart) rootView).setCenterText(totalText);
        }
        // Runs only on a full rebind. It gives both charts the typo_text_accent color as center
        // text color, resolved separately against each chart through w0.
        if ((dirtyFlagsLocal & 0x1000) != 0) {
            textColorTransparent = ViewDataBinding.w0(R.color.typo_text_accent,
                (PieChart) rootView);
            ((PieChart) rootView).setCenterTextColor(textColorTransparent);
            textColorTransparent = ViewDataBinding.w0(R.color.typo_text_accent,
                (PieChart) extraView);
            ((PieChart) extraView).setCenterTextColor(textColorTransparent);
        }
        // A duration of 0L is passed, so the selection swap between the two charts uses a
        // zero-length fade.
        if ((dirtyFlagsLocal & 0x1048) != 0) {
            ViewFadeAnimator.fadeVisibility((PieChart) rootView, sizeCountHidden, 0L);
            ViewFadeAnimator.fadeVisibility((PieChart) extraView, sizeOrCountSelected, 0L);
        }
        // extraView gets barSelectListener, while rootView gets resultHandler above. Each chart
        // has its own action and its own dirty bit.
        if ((dirtyFlagsLocal & 0x1208) != 0) {
            BindingAdapters.applyAction((PieChart) extraView, barSelectListener);
        }
        if ((dirtyFlagsLocal & 0x1408) != 0) {
            ((PieChart) extraView).setCenterText(filteredText);
        }
    }
}
