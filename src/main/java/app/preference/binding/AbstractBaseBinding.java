/*
 * Base binding that registers no observed fields, passing zero and the binding component to
 * ViewDataBinding.
 */
package app.preference.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBaseBinding extends ViewDataBinding {

    public AbstractBaseBinding(View view, Object bindingComponent) {
        super(0, view, bindingComponent);
    }

}
