package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableBaseBinding extends ViewDataBinding {

    public static final int VERSION_FLAG = 0;

    public View.OnClickListener mClickHandler;


    public ClickableBaseBinding(View root, Object bindingComponent) {
        // One observable slot. The click handler is a plain field and is not observed.
        super(1, root, bindingComponent);
    }

    abstract public void setClickHandler(View.OnClickListener clickHandler);
}
