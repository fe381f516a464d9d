/*
 * Base for list-item bindings whose four constructors each fill the final rootView with a view.
 * Depending on the layout, they also fill the Object-typed label, extraView and footerView slots
 * with views. Because these slots are typed Object, subclasses may reuse them for bound values
 * instead, as ItemDetailBinding3 does for its view model, filter page, mute panel and Boolean.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import animation.AnimationHelper;
import app.settings.SortPagerFragment;

public abstract class BaseItemBinding3 extends ViewDataBinding {
    public AnimationHelper item;
    public Object label;
    public Object extraView;
    public Object expanded;
    public final View rootView;
    public Object footerView;
    public SortPagerFragment sortPager;

    public BaseItemBinding3(Object obj, View view, RecyclerView view2) {
        super(6, view, obj);
        rootView = view2;
    }

    public BaseItemBinding3(Object obj, View view, TextView textView, PieChart pieChart, PieChart pieChart2) {
        super(4, view, obj);
        label = textView;
        rootView = pieChart;
        extraView = pieChart2;
    }

    /**
     * Unlike the other constructors, this one takes the root view first and the component object
     * last.
     */
    public BaseItemBinding3(View view, ImageView imageView, TextView textView, Object obj) {
        super(4, view, obj);
        rootView = imageView;
        label = textView;
    }

    public BaseItemBinding3(Object obj, View view, ConstraintLayout cons, TextView textView, AppCompatCheckBox appCompatCheckBox, TextView textView2) {
        super(4, view, obj);
        rootView = cons;
        label = textView;
        extraView = appCompatCheckBox;
        footerView = textView2;
    }
}
