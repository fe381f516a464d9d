package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.condition.ConditionModel;

/**
 * Base of the per-app rule list layout: the animation helper (variable 396) and the rule page
 * (variable 358) are the variables the subclass sets and observes.
 */
public abstract class ViewBindingBase extends ViewDataBinding {

    public AnimationHelper item;

    public ConditionModel holder;

    public ViewBindingBase(View root, Object bindingComponent) {
        super(4, root, bindingComponent);
    }
}
