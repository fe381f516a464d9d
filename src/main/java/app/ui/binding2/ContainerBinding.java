package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import animation.ItemModel;
import app.settings.FilterData;

/**
 * Abstract binding for a LinearLayout container that holds FilterData and an ItemModel. Subclasses
 * implement both setters, and both accept null.
 */
public abstract class ContainerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public
    @Nullable
    FilterData filterData;
    public
    @Nullable
    ItemModel item;


    public ContainerBinding(Object bindingComponent, View root, 
        LinearLayout container
    ) {
        super( 10, root, bindingComponent);
        this.container = container;
    }

    public abstract void setFilterData(@Nullable FilterData filterData);

    public abstract void setItem(@Nullable ItemModel item);

}
