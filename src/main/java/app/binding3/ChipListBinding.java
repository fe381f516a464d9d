/*
 * Holds the list of ChipItem values for a row of icon-only chips; the list is set through the
 * subclass's J0.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirotra.design.view.ImmutableChips;

import java.util.List;

public abstract class ChipListBinding extends ViewDataBinding {
    public List<ImmutableChips.ChipItem> chips;

    public ChipListBinding(View rootView, Object bindingComponent) {
        super(3, rootView, bindingComponent);
    }
}
