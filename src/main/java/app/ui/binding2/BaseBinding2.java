package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of a list layout: the list view is fixed at construction; item and viewModel hold the
 * variables the subclass binds (the subclass casts them to its own types).
 */
public abstract class BaseBinding2 extends ViewDataBinding {

    public final Object recyclerView;

    public Object item;

    public Object viewModel;

    public BaseBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(localFieldCount, root, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
