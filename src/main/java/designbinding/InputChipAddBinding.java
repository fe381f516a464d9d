package designbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.mirotra.np.R;

import ui.chips.ChipItem;

/**
 * Binding of layout _input_chip_add (design module): the chip at the end of the input chips row
 * that adds an item, showing its ChipItem's text, icon, enabled state and click listeners. Any change
 * of the item rebinds the chip.
 */
public class InputChipAddBinding extends ViewDataBinding {
    /** The chip view, the layout's root. */
    public final Chip addItem;
    public ChipItem<?> chip;
    /** Bit 1: the item or one of its fields changed. */
    private long dirtyFlags = -1L;

    public InputChipAddBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private InputChipAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(1, root, bindingComponent);
        this.addItem = (Chip) bindings[0];
        this.addItem.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static InputChipAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout._input_chip_add, parent, attachToParent, null);
    }

    /** Shows chip (null empties the view) and follows its later changes. */
    public void setChip(ChipItem<?> chip) {
        updateRegistration(0, chip);
        this.chip = chip;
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
        if (value instanceof ChipItem) {
            setChip((ChipItem<?>) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 1L) == 0L) {
            return;
        }
        ChipItem<?> item = this.chip;
        this.addItem.setText(item != null ? item.text : null);
        this.addItem.setChipIcon(item != null ? item.icon : null);
        this.addItem.setEnabled(item == null || item.enabled);
        this.addItem.setOnClickListener(item != null ? item.onClickListener : null);
        this.addItem.setOnLongClickListener(item != null ? item.onLongClickListener : null);
    }
}
