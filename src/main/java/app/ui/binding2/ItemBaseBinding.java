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

    /*
     * The app list screen: the floating button, the list, the search field and the bottom panel go
     * to the first four view slots; the listener, view model, filter, mute panel and the selection
     * flag are the variables the subclass sets.
     */

    public Object mFirstView;

    public Object mSecondView;

    public Object mThirdView;

    public Object mFourthView;

    public Object mFifthView;

    public Object mSixthView;

    public Object mListener;

    public Object mViewModel;

    public Object mItemData;

    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.floatingactionbutton.FloatingActionButton firstView,
            androidx.recyclerview.widget.RecyclerView secondView, android.widget.EditText thirdView,
            androidx.constraintlayout.widget.ConstraintLayout fourthView) {
        super(localFieldCount, root, bindingComponent);
        this.mToolBar = null;
        this.mTextLayout = null;
        this.mTextInput = null;
        this.mOptionRow = null;
        this.mFirstView = firstView;
        this.mSecondView = secondView;
        this.mThirdView = thirdView;
        this.mFourthView = fourthView;
    }

    /*
     * The filter rule row (six views, mboundView0 to mboundView5 in layout order); its rule card,
     * page and value handler are the variables the subclass sets.
     */

    public Object mboundView0;

    public Object mboundView1;

    public Object mboundView2;

    public Object mboundView3;

    public Object mboundView4;

    public Object mboundView5;

    public Object mValueHandler;

    public ItemBaseBinding(Object bindingComponent, View root,
            androidx.constraintlayout.widget.ConstraintLayout view0, android.widget.TextView view3,
            android.widget.TextView view2, View view5, androidx.appcompat.widget.SwitchCompat view4,
            android.widget.TextView view1) {
        super(6, root, bindingComponent);
        this.mToolBar = null;
        this.mTextLayout = null;
        this.mTextInput = null;
        this.mOptionRow = null;
        this.mboundView0 = view0;
        this.mboundView1 = view1;
        this.mboundView2 = view2;
        this.mboundView3 = view3;
        this.mboundView4 = view4;
        this.mboundView5 = view5;
    }
}
