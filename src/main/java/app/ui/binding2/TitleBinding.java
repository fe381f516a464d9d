/*
 * An abstract binding that exposes a public title field and an abstract setTitle for subclasses;
 * NONE is a constant fixed at 0.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding  {

    public static final int NONE;

    static {
        NONE = 0;
    }


    public TitleBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }

    public abstract void setTitle(String title);

    public String title;
}
