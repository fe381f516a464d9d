/*
 * Binds one weekday chip. The day number held in itemCount picks the label, and the bound
 * DayViewModel decides whether that day is selected, which switches the background tint and the
 * text color. Setters and observer callbacks only OR bits into mDirtyFlags under the lock. r0
 * later takes those bits and updates only the views whose inputs changed. Clicks come back through
 * the ClickDispatcher built in the constructor and toggle the chip's day in the model.
 */
package app.ui.binding2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.webhook.DayViewModel;
import app.ui.callback.ClickDispatcher;

public final class DayChipBinding extends ProfileSelectorBinding implements ClickDispatcher.ClickCallback {

    /**
     * Pending-update bits: 0x1 means selectedItem was replaced or changed as a whole, 0x2 means
     * itemCount changed, 0x4 means model field 77 changed, and 0x8 marks the initial pass. The
     * value starts as all ones until the constructor's D0 call narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public final TextView dayText;

    public final ClickDispatcher clickCallback;

    public DayChipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 2, null, null));
    }

    private DayChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        this.dayText = (TextView) bindings[1];
        this.dayText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 travels with every click, but onItemClick ignores the index, so the id matters only
        // to ClickDispatcher.
        this.clickCallback = new ClickDispatcher(this, 1);
        D0();
    }

    // field and variable ids are the generated BR values
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((DayViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1, which relabels and recolors the chip. Field 77 sets only 0x4, which lies
     * outside the 0xb label mask, so the chip recolors without rebuilding its label.
     */
    private boolean onSelectedChanged(DayViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean J0(int variableId, Object variable) {
        boolean variableSet = true;
        if (76 == variableId) {
            setItemCount((Integer) variable);
        }
        else if (398 == variableId) {
            setSelectedItem((DayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItemCount(int count) {
        this.itemCount = count;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        q0(76);
        I0();
    }

    @Override
    public final void setSelectedItem(DayViewModel selected) {
        K0(0, selected);
        this.selectedItem = selected;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        q0(398);
        I0();
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final int count = this.itemCount;
        final DayViewModel selected = this.selectedItem;
        int[] selectedDays = null;
        String label = null;
        boolean daySelected = false;
        int textColor = 0;
        long bindFlags = dirtyFlags & 0xfL;
        int backgroundColor;
        if (bindFlags != 0L) {
            // The label is rebuilt only for the initial pass, a new day number or a new model
            // (mask 0xb). Example: itemCount 3 reads R.string.week_3s from the model's context.
            // Any value outside 1 to 7, such as 0, throws IllegalStateException, but only when a
            // model is bound.
            if ((dirtyFlags & 0xbL) != 0L && selected != null) {
                Context context;
                int labelRes;
                switch (count) {
                    case 1:
                        context = selected.context;
                        labelRes = R.string.week_1s;
                        break;
                    case 2:
                        context = selected.context;
                        labelRes = R.string.week_2s;
                        break;
                    case 3:
                        context = selected.context;
                        labelRes = R.string.week_3s;
                        break;
                    case 4:
                        context = selected.context;
                        labelRes = R.string.week_4s;
                        break;
                    case 5:
                        context = selected.context;
                        labelRes = R.string.week_5s;
                        break;
                    case 6:
                        context = selected.context;
                        labelRes = R.string.week_6s;
                        break;
                    case 7:
                        context = selected.context;
                        labelRes = R.string.week_7s;
                        break;
                    default:
                        throw new IllegalStateException(androidx.appcompat.widget.t_2.j("Unknown day: ", count));
                }
                label = context.getString(labelRes);
            } else {
                label = null;
            }
            if (selected != null) {
                selectedDays = selected.selectedDays;
            }
            if (selected != null) {
                // With no model bound, daySelected stays false, so the chip gets a transparent
                // background and the secondary text color.
                daySelected = DayViewModel.containsDay(selectedDays, count);
            }
            if (bindFlags != 0L) {
                if (daySelected) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
            }
            backgroundColor = ViewDataBinding.w0(daySelected ? R.color.colorPrimary : R.color.transparent, this.dayText);
            textColor = ViewDataBinding.w0(daySelected ? R.color.typo_primary_text : R.color.typo_secondary_text, this.dayText);
        } else {
            backgroundColor = 0;
        }
        // The listener is attached only on the initial pass, because the dispatcher is final and
        // never changes.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.dayText.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.dayText, label);
        }
        if ((dirtyFlags & 0xfL) != 0L) {
            this.dayText.setTextColor(textColor);
            if (ViewDataBinding.l >= 21) {
                this.dayText.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }
    }
    @Override
    public final boolean B0() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void D0() {
        synchronized(this) {
                this.mDirtyFlags = 0x8L;
        }
        I0();
    }

    @Override
    public final void onItemClick(int index, View view) {
        int count = this.itemCount;
        final DayViewModel selected = this.selectedItem;
        if (selected != null) {
            selected.toggleDay(count);
        }
    }
}
