/*
 * Holds the ChipItem for an icon-only chip; setChip is left to the subclass, which stores the item
 * and refreshes the button.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirotra.design.view.ImmutableChips;

public abstract class ChipIconBinding extends ViewDataBinding {
    public ImmutableChips.ChipItem chip;

    public abstract void setChip(ImmutableChips.ChipItem chipItem);

    public ChipIconBinding(View rootView, Object bindingComponent) {
        super(1, rootView, bindingComponent);
    }
}
