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
 * Binding of layout _input_chip (design module): one removable chip of the input chips row,
 * showing its ChipItem's text, icon, enabled state and click listeners. Any change of the item
 * rebinds the chip.
 */
public class InputChipBinding extends ViewDataBinding {
    /** The chip view, the layout's root. */
    public final Chip chipInfo;
    public ChipItem<?> chip;
    /** Bit 1: the item or one of its fields changed. */
    private long dirtyFlags = -1L;

    public InputChipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private InputChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(1, root, bindingComponent);
        this.chipInfo = (Chip) bindings[0];
        this.chipInfo.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static InputChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout._input_chip, parent, attachToParent, null);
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
        this.chipInfo.setText(item != null ? item.text : null);
        this.chipInfo.setChipIcon(item != null ? item.icon : null);
        this.chipInfo.setEnabled(item == null || item.enabled);
        this.chipInfo.setOnClickListener(item != null ? item.onClickListener : null);
        this.chipInfo.setOnLongClickListener(item != null ? item.onLongClickListener : null);
    }
}
