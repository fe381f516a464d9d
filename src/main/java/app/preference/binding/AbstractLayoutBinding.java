/*
 * Gives layout bindings four untyped view slots and a viewModel slot, so subclasses for different
 * layouts can share one base. Each constructor passes its local field count and binding component
 * to ViewDataBinding, then stores the given views in some of the slots. Which parameter lands in
 * which slot differs per constructor and does not follow the parameter names. Subclasses cast each
 * slot back to the widget type their layout uses before touching it.
 */
package app.preference.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.BindingBase;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.flexbox.FlexboxLayout;

public abstract class AbstractLayoutBinding extends ViewDataBinding {

    public AbstractLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView view, TextView subtitle, View progressBar) {
        super(localFieldCount, root, bindingComponent);
        ((AbstractLayoutBinding) this).titleView = view;
        ((AbstractLayoutBinding) this).summaryView = subtitle;
        ((AbstractLayoutBinding) this).actionView = progressBar;
    }

    public AbstractLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView view, View appCompatTextView) {
        super(localFieldCount, root, bindingComponent);
        ((AbstractLayoutBinding) this).titleView = view;
        ((AbstractLayoutBinding) this).summaryView = appCompatTextView;
    }

    /**
     * Unlike the other constructors, the first argument is the root view and the last is the
     * binding component; rootLayout is stored as iconView.
     */
    public AbstractLayoutBinding(View view, View rootLayout, TextView viewGroup, TextView title, Object progress) {
        super(2, view, progress);
        ((AbstractLayoutBinding) this).titleView = viewGroup;
        ((AbstractLayoutBinding) this).summaryView = title;
        ((AbstractLayoutBinding) this).iconView = rootLayout;
    }

    /**
     * Stores no views, so subclasses using it fill their own fields.
     */
    public AbstractLayoutBinding(View root, Object bindingComponent) {
        super(6, root, bindingComponent);
    }

    public AbstractLayoutBinding(Object bindingComponent, View root, ImageButton imageButton, TextView view, TextView updateTime) {
        super(2, root, bindingComponent);
        ((AbstractLayoutBinding) this).actionView = imageButton;
        ((AbstractLayoutBinding) this).titleView = view;
        ((AbstractLayoutBinding) this).summaryView = updateTime;
    }

    public AbstractLayoutBinding(Object bindingComponent, View root, TextView appCompatTextView, View view, TextView title, TextView subtitle) {
        super(4, root, bindingComponent);
        ((AbstractLayoutBinding) this).titleView = appCompatTextView;
        ((AbstractLayoutBinding) this).iconView = view;
        ((AbstractLayoutBinding) this).summaryView = title;
        ((AbstractLayoutBinding) this).actionView = subtitle;
    }

    public AbstractLayoutBinding(Object bindingComponent, View root, SwitchCompat tableLayout, FlexboxLayout cardView, TextView errorInfo) {
        super(5, root, bindingComponent);
        ((AbstractLayoutBinding) this).summaryView = tableLayout;
        ((AbstractLayoutBinding) this).actionView = cardView;
        ((AbstractLayoutBinding) this).titleView = errorInfo;
    }

    /**
     * A RecyclerView goes into titleView, so code reading that slot must cast it to RecyclerView,
     * not TextView.
     */
    public AbstractLayoutBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(7, root, bindingComponent);
        ((AbstractLayoutBinding) this).titleView = recyclerView;
    }

    public AbstractLayoutBinding(Object bindingComponent, View root, BarChart tableLayout, TextView categoryName) {
        super(4, root, bindingComponent);
        ((AbstractLayoutBinding) this).summaryView = tableLayout;
        ((AbstractLayoutBinding) this).titleView = categoryName;
    }

    /**
     * Slots a constructor does not fill stay null, so a subclass should only read the slots its
     * chosen constructor set.
     */
    public Object actionView;
    public Object titleView;
    public Object iconView;
    public Object summaryView;
    /**
     * Holds the bound item; AnchorTitleBinding casts it to SelectPrefItem and SwitchItemBinding to
     * SwitchGroup inside executeBindings.
     */
    public BindingBase viewModel;
}
