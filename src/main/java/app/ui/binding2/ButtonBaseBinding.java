/*
 * Abstract data-binding base that holds a click listener and an Animation model; subclasses supply
 * both setters, and no observable local fields are reserved with ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation2.Animation;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    public View.OnClickListener mClickHandler;

    public Animation mViewModel;


    public ButtonBaseBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }

    abstract public void setModel(Animation model);

    abstract public void setClickHandler(View.OnClickListener clickHandler);
}
