/*
 * Declares a row binding base that holds one BindingBase view model, with the number of observed
 * slots passed by the subclass.
 */
package row;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lifecycle.BindingBase;

public abstract class RowBinding extends ViewDataBinding {
    public BindingBase viewModel;

    public RowBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
