/*
 * Abstract binding for a layout driven only by a click listener, with a static helper that
 * inflates that layout through DataBindingUtil.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

public abstract class ClickableBaseBinding extends ViewDataBinding {

    public static final int VERSION_FLAG = 0;

    public View.OnClickListener mClickHandler;


    public ClickableBaseBinding(View root, Object bindingComponent) {
        super(1, root, bindingComponent);
    }

    abstract public void setClickHandler(View.OnClickListener clickHandler);

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    /** Inflates bottom_sheet_main_ai_translate_notice, the layout this binding belongs to. */
    public static ClickableBaseBinding inflate(LayoutInflater inflater) {
        // A null parent with attach set to false leaves the inflated root detached, so the caller
        // must add it to a view hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_main_ai_translate_notice, null, false);
    }
}
