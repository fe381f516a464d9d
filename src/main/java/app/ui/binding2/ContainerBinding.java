/*
 * Declares the abstract binding for a layout with one LinearLayout container, exposing nullable
 * filter data and item variables whose setters a concrete subclass implements.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.settings.RuleFilterFragment;

public abstract class ContainerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public
    @Nullable
    RuleFilterFragment filterData;
    public
    @Nullable
    AnimationHelper item;


    public ContainerBinding(Object bindingComponent, View root, 
        LinearLayout container
    ) {
        // Only the container is kept here; the root view goes to the base class.
        super( 10, root, bindingComponent);
        this.container = container;
    }

    public abstract void setFilterData(@Nullable RuleFilterFragment filterData);

    public abstract void setItem(@Nullable AnimationHelper item);

}
