/*
 * Holds the views of a layout with a back button, title text, chip row, InputChipsView and
 * TextInputLayout, each set once by the constructor. It also holds four mutable variable fields
 * that subclasses assign.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.RuleEditPage;
import app.model.webhook.TextConditionPage;
import com.mirotra.design.view.inputChips.InputChipsView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputChipsBinding extends ViewDataBinding {

    public final ImageButton backButton;

    public AppPickerViewModel chipsHandler;

    public RuleEditPage chipsViewModel;

    public TextConditionPage chipsState;

    public AnimationHelper item;

    public final LinearLayout chipLayout;

    public final InputChipsView chipsView;

    public final TextInputLayout inputLayout;

    public final TextView titleText;

    public InputChipsBinding(Object bindingComponent, View root
        , ImageButton backButton
        , TextView titleText
        , LinearLayout chipLayout
        , InputChipsView chipsView
        , TextInputLayout inputLayout
    ) {
        // Passes 17, root and bindingComponent to ViewDataBinding; the five views are final and
        // assigned only here.
        super(17, root, bindingComponent);
        this.backButton = backButton;
        this.titleText = titleText;
        this.chipLayout = chipLayout;
        this.chipsView = chipsView;
        this.inputLayout = inputLayout;
    }
}
