package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Generated base of the scrollable editor layout: its two variables, the editor text (id 306) and
 * whether the scroll view follows the end of the text (id 330). It observes no fields.
 */
public abstract class SearchBindingBase extends ViewDataBinding {

    public String text;

    public boolean checked;

    public SearchBindingBase(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }

    public abstract void setText(String text);

    public abstract void setChecked(boolean checked);
}
