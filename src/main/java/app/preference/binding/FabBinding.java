/*
 * Declares the base binding shared by preference rows. It holds a BindingBase view model and icon,
 * summary and title slots that are typed as Object so each constructor can put a different view
 * type in them. Subclasses cast these slots back to the concrete views they store.
 */
package app.preference.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lifecycle.BindingBase;

public abstract class FabBinding extends ViewDataBinding {

    public BindingBase viewModel;
    public Object icon;
    public Object summary;
    public Object title;

    public FabBinding(int localFieldCount, View root, View icon, TextView summary, TextView title, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
        this.icon = icon;
        this.summary = summary;
        this.title = title;
    }

    /**
     * This form puts a ViewGroup in the icon slot and leaves summary and title null.
     */
    public FabBinding(Object bindingComponent, View root, int localFieldCount, ViewGroup viewGroup) {
        super(localFieldCount, root, bindingComponent);
        this.icon = viewGroup;
    }

    public FabBinding(Object bindingComponent, View root, TextView textView) {
        // This form fixes four observed slots and stores only a title view.
        super(4, root, bindingComponent);
        this.title = textView;
    }
}
