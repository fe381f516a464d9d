/*
 * Abstract base for a binding over a LinearLayout holding an EditText, title and subtitle
 * TextViews, and action and cancel Buttons. Subclasses must implement the three setters, which
 * take the PurchaseFragment, ProStatusFragment and AnimationHelper types of the public mCategory,
 * mIconHolder and mItem fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.settings.PurchaseFragment;
import app.settings.ProStatusFragment;

public abstract class BaseItemBinding extends ViewDataBinding {

    // Field bindings
    public final LinearLayout rootLayout;
    public final EditText inputField;
    public final Button actionButton;
    public final TextView titleText;
    public final Button cancelButton;
    public final TextView subtitleText;

    // VariableSetters
    public ProStatusFragment mIconHolder;
    public AnimationHelper mItem;
    public PurchaseFragment mCategory;

    public BaseItemBinding(Object component, View root, LinearLayout rootLayout, EditText inputField, Button actionButton, TextView titleText, Button cancelButton, TextView subtitleText) {
        // Passes 4 and the root view to ViewDataBinding, then stores the six view references
        // unchanged.
        super(4, root, component);

        this.rootLayout = rootLayout;

        this.inputField = inputField;

        this.actionButton = actionButton;

        this.titleText = titleText;

        this.cancelButton = cancelButton;

        this.subtitleText = subtitleText;

    }

    public abstract void setCategory(PurchaseFragment category);
    public abstract void setIconHolder(ProStatusFragment iconHolder);
    public abstract void setItem(AnimationHelper item);

}
