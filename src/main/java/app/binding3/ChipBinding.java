/*
 * Holds the ChipItem for a single chip view; subclasses implement setChip to store it and rebind.
 * DEFAULT_ID is fixed at zero by the static initializer.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirotra.design.view.ImmutableChips;

public abstract class ChipBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public ImmutableChips.ChipItem chip;

    public abstract void setChip(ImmutableChips.ChipItem chipItem);

    public ChipBinding(View rootView, Object bindingComponent) {
        super(1, rootView, bindingComponent);
    }

    static {
        DEFAULT_ID = 0;
    }
}
