/*
 * Base for bindings that show one LabelPrefItem in a label TextView. It reserves three
 * observed-field slots in ViewDataBinding, and subclasses store the item and request a rebind in
 * setItem.
 */
package app.preference.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.prefs.items.LabelPrefItem;

public abstract class AbstractItemBinding extends ViewDataBinding {
    public final TextView label;
    public LabelPrefItem item;

    public AbstractItemBinding(Object bindingComponent, View view, TextView label) {
        super(3, view, bindingComponent);
        this.label = label;
    }

    public abstract void setItem(LabelPrefItem item);
}
