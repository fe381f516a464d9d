/*
 * Shared base for content bindings that keeps untyped viewModel, spacer and item fields for
 * subclasses to cast. The second constructor stores a spacer view and the third stores a TextView
 * as item.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase2 extends ViewDataBinding {

    public Object viewModel;
    public Object spacer;
    public Object item;

    public ContentBindingBase2(final int n, final View view, final Object o) {
        super(n, view, o);
    }

    public ContentBindingBase2(final Object o, final View view, final int n, final View view2) {
        super(n, view, o);
        spacer = view2;
    }

    public ContentBindingBase2(final Object o, final View view, final TextView item) {
        super(0, view, o);
        this.item = item;
    }
}
