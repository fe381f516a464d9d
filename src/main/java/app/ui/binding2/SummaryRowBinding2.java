/*
 * Binds a summary row that shows a notification item's app name, relative time and summary in
 * three text views. Setting the item through J0 with id 395 passes it to K0 under local field 1
 * and sets bit 0x2. Property changes reported through G0 set one bit per property. Then r0 reads
 * and writes only the properties whose own bit, the whole-item bit 0x2 or the full bit 0x20 is
 * set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.preference.binding.AbstractLayoutBinding;
import app.rule.edit.NotificationItem;
import com.mirotra.np.R;

public final class SummaryRowBinding2 extends AbstractLayoutBinding {

    /**
     * Maps the divider and app_split view ids to binding indexes 4 and 5; the constructor passes
     * this map to F0 with a total count of 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView amountView;
    public final TextView nameView;
    public long dirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.app_split, 5);
    }


    public SummaryRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.F0(bindingComponent, view, 6
                , null, sViewsWithIds));
    }

    /**
     * bindings[4], [1] and [5] go to the superclass, [2] and [3] are kept as the amount and name
     * views, and [0] is the root layout, which is only untagged.
     */
    private SummaryRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (View) bindings[4], (TextView) bindings[1], (TextView) bindings[5],
                bindingComponent);
        ((TextView) this.titleView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.amountView = (TextView) bindings[2];
        this.amountView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        D0();
    }


    @Override
    public final boolean B0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void D0() {
        synchronized (this) {
            // 0x20 is the full bit, and every mask r0 tests includes it.
            dirtyFlags = 0x20L;
        }
        I0();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((AnimationHelper) object, fieldId);
            case 1 :
                return onChangeViewModel((NotificationItem) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the item model; a whole-object change sets 0x1, a bit that no mask in r0
     * tests.
     */
    private boolean onChangeItemModel(AnimationHelper ItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 33 marks the app name (0x4), 384 the relative time (0x8) and 186 the summary (0x10). A
     * whole-item change (0) sets 0x2, which refreshes all three, and other fields return false.
     */
    private boolean onChangeViewModel(NotificationItem ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 384) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationItem viewModel = (NotificationItem) this.viewModel;
        java.lang.CharSequence viewModelGetAppName = null;
        java.lang.CharSequence viewModelGetSummary = null;
        java.lang.CharSequence viewModelRelativeTime = null;

        // 0x3e is any view-model bit or the full bit, so bit 0x1 on its own leads to no reads or
        // writes.
        if ((dirtyFlags & 0x3eL) != 0) {


                if ((dirtyFlags & 0x2aL) != 0) {

                        // read ViewModel.RelativeTime
                        viewModelRelativeTime = (viewModel != null) ? viewModel.relativeTime : null;
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // read ViewModel.Summary
                        viewModelGetSummary = (viewModel != null) ? viewModel.summary : null;
                }
                if ((dirtyFlags & 0x26L) != 0) {

                        // read ViewModel.AppName
                        viewModelGetAppName = (viewModel != null) ? viewModel.appName : null;
                }
        }
        // The app name goes to the superclass title view, the relative time to amountView and the
        // summary to nameView; with a null item each is given null.
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText((TextView) this.titleView, viewModelGetAppName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.amountView, viewModelRelativeTime);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, viewModelGetSummary);
        }

    }

    /**
     * Id 396 stores actionView without setting a bit or calling I0. Id 395 stores the item and
     * marks it dirty, and other ids return false.
     */
    @Override
    public final boolean J0(int variableId, Object variable) {
        boolean variableSet = true;
        if (396 == variableId) {
            this.actionView = (AnimationHelper) variable;
        }
        else if (395 == variableId) {
            K0(1, (NotificationItem) variable);
            this.viewModel = (NotificationItem) variable;
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            q0(395);
            I0();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
