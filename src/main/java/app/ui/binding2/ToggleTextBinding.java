/*
 * Abstract binding with a public text field and checked field that subclasses set through the two
 * abstract setters; it passes DEFAULT (0) and the root to the superclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleTextBinding extends ViewDataBinding {

    public final static int DEFAULT = 0;

    public String text;

    public boolean checked;

    public ToggleTextBinding(View root, Object bindingComponent) {
        super(DEFAULT, root, bindingComponent);
    }

    public abstract void setText(String text);

    public abstract void setChecked(boolean checked);
}
