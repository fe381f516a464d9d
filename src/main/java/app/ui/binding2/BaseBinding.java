package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;

import com.mirotra.componement.component.view.FixImageView;

abstract public class BaseBinding extends ViewDataBinding {

    public AnimationHelper screen;

    /**
     * Arguments go to super in a different order: localizedLength, root, bindingComponent.
     */
    public BaseBinding(Object bindingComponent, View root, int localizedLength) {
        super(localizedLength, root, bindingComponent);
    }

    /*
     * The selectable app row: check box, row layout, package name, icon and app name are fixed at
     * construction; the animation helper, the app item and the page that owns the selection are
     * the variables the subclass sets (and casts to its own types).
     */

    public Object checkBox;

    public Object itemLayout;

    public Object packageNameView;

    public Object iconView;

    public Object appNameView;

    public AnimationHelper animateHelper;

    public Object item;

    public Object listener;

    public BaseBinding(Object bindingComponent, View root, AppCompatCheckBox checkBox, ConstraintLayout itemLayout,
            TextView packageNameView, FixImageView iconView, TextView appNameView) {
        super(5, root, bindingComponent);
        this.checkBox = checkBox;
        this.itemLayout = itemLayout;
        this.packageNameView = packageNameView;
        this.iconView = iconView;
        this.appNameView = appNameView;
    }
}
