/*
 * Declares the abstract binding for a layout holding an input-chips view and a message text view.
 * It has nullable chips and sort data variables that concrete subclasses set through the abstract
 * setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.RuleEditPage;

import com.mirotra.design.view.inputChips.InputChipsView;

public abstract class InputChipsBinding4 extends ViewDataBinding {
    public final InputChipsView inputChips;
    public final TextView messageView;
    public
    @Nullable
    AppPickerViewModel chipsData;
    public
    @Nullable
    RuleEditPage sortData;


    public InputChipsBinding4(Object bindingComponent, View root, 
        InputChipsView inputChips
    , 
        TextView messageView
    ) {
        super(4, root, bindingComponent);
        this.inputChips = inputChips;

        this.messageView = messageView;

    }

    public abstract void setChipsData(@Nullable AppPickerViewModel chipsData);

    public abstract void setSortData(@Nullable RuleEditPage sortData);

    /**
     * No item field is declared here, so an implementation has to hold the item itself.
     */
    public abstract void setItem(@Nullable AnimationHelper item);

}
