package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of an effect editor layout with a text field and a save button: the views are fixed at
 * construction; the item, the pages and the animation helper are the variables the subclass sets
 * (and casts to its own types).
 */
public abstract class ItemBaseBinding extends ViewDataBinding {

    /** The save button. */
    public final Object mToolBar;

    public final TextInputLayout mTextLayout;

    /** The text field of the template. */
    public final Object mTextInput;

    public final LinearLayout mOptionRow;

    public Object itemData;

    public Object viewModel;

    public Object listener;

    public Object data;

    public Object options;

    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount, Button toolBar,
            TextInputLayout textLayout, TextInputEditText textInput, LinearLayout optionRow) {
        super(localFieldCount, root, bindingComponent);
        this.mToolBar = toolBar;
        this.mTextLayout = textLayout;
        this.mTextInput = textInput;
        this.mOptionRow = optionRow;
    }
}
