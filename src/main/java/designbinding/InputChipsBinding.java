package designbinding;

import android.animation.LayoutTransition;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.mirotra.np.R;

/**
 * Binding of layout _input_chips (design module), the content of InputChipsView: the group of
 * chips, and below it the field (addItem) whose text view (completion) suggests new items. The
 * variable animateClipsLayoutChanges animates the chips group as chips come and go.
 */
public class InputChipsBinding extends ViewDataBinding {
    /** Indices of the views found by id: the field and its text view. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.add_item, 2);
        sViewsWithIds.put(R.id.completion, 3);
    }

    public final TextInputLayout addItem;
    public final ChipGroup chips;
    public final MaterialAutoCompleteTextView completion;
    public boolean animateClipsLayoutChanges;
    /** Bit 1: animateClipsLayoutChanges changed. */
    private long dirtyFlags = -1L;

    public InputChipsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private InputChipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.chips = (ChipGroup) bindings[1];
        this.chips.setTag(null);
        this.addItem = (TextInputLayout) bindings[2];
        this.completion = (MaterialAutoCompleteTextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static InputChipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout._input_chips, parent, attachToParent, null);
    }

    /** Whether the chips group animates its changes of layout. */
    public void setAnimateClipsLayoutChanges(boolean animate) {
        this.animateClipsLayoutChanges = animate;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value instanceof Boolean) {
            setAnimateClipsLayoutChanges((Boolean) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 1L) != 0L) {
            this.chips.setLayoutTransition(this.animateClipsLayoutChanges ? new LayoutTransition() : null);
        }
    }
}
