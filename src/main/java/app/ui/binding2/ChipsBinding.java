package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.RuleEditPage;
import com.mirotra.design.view.inputChips.InputChipsView;

/**
 * Base of the app condition layout: the chips input and its message text are fixed at
 * construction; the rule page and the app picker are the variables the subclass observes.
 */
public abstract class ChipsBinding extends ViewDataBinding {

    public final InputChipsView inputChips;

    public final TextView messageView;

    public RuleEditPage sortData;

    public AppPickerViewModel chipsData;

    public ChipsBinding(Object bindingComponent, View root, InputChipsView inputChips, TextView messageView) {
        super(4, root, bindingComponent);
        this.inputChips = inputChips;
        this.messageView = messageView;
    }

    public abstract void setItem(AnimationHelper item);

    public abstract void setSortData(RuleEditPage ruleEditPage);

    public abstract void setChipsData(AppPickerViewModel appPickerViewModel);
}
