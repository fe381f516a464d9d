/*
 * Declares an abstract binding that holds the title, summary and value text views passed in at
 * construction, with no variables; the base constructor gets 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView summaryView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    /**
     * Argument order is title, summary, value, which differs from the field order above.
     */
    public SummaryRowBinding(Object bindingComponent, View rootView, TextView titleView,
                             TextView summaryView, TextView valueView) {
        super(0, rootView, bindingComponent);
        this.titleView = titleView;
        this.summaryView = summaryView;
        this.valueView = valueView;
    }
}
