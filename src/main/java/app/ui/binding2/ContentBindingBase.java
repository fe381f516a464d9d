/*
 * Abstract binding over a root view whose subclasses receive a ElroTroFragment through
 * setSearchState; the superclass gets 1 along with the root and the binding component.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.settings.ElroTroFragment;

public abstract class ContentBindingBase extends ViewDataBinding {
    public static final int defaultValue = 0;

    public ContentBindingBase(View root, Object localFieldObject) {
        super(1, root, localFieldObject);
    }

    public abstract void setSearchState(ElroTroFragment viewModel);
}
