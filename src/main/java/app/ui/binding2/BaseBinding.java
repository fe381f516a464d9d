package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;

abstract public class BaseBinding extends ViewDataBinding {

    public AnimationHelper screen;

    /**
     * Arguments go to super in a different order: localizedLength, root, bindingComponent.
     */
    public BaseBinding(Object bindingComponent, View root, int localizedLength) {
        super(localizedLength, root, bindingComponent);
    }
}
