/*
 * Holds the views and bound variables for a data-binding layout with a label, a left and a right
 * view, a hint, a value and a description. The two constructors serve two layout shapes. One takes
 * two Chip views as the left and right views and passes 15 to ViewDataBinding. The other takes an
 * image button and an image view, uses editable fields for the value and description, and passes
 * 13. The public picker, adapter, helper and view-model fields are left for other code to fill.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import animation.AnimationHelper;
import app.lifecycle.BindingBase;
import app.lifecycle.ManagedComponent;
import app.model.webhook.TimeRangePage;

public abstract class DateRangeBinding extends ViewDataBinding {
    public final TextView labelView;
    /**
     * These are typed as plain View so either constructor can store a Chip or an image view here,
     * and code that needs Chip or ImageView methods has to cast.
     */
    public final View leftView;
    public final View rightView;

    public final TextView hintView;
    public final TextView valueView;
    public final TextView descriptionView;

    public ManagedComponent endPicker;

    public ManagedComponent startPicker;

    public BindingBase pickerAdapter;

    public AnimationHelper policyItem;

    public TimeRangePage viewModel;


    public DateRangeBinding(Object bindingComponent, View view, TextView label,
                            Chip start, Chip end, TextView hint,
                            TextView value, TextView description) {
        super(15, view, bindingComponent);
        this.labelView = label;
        this.leftView = start;
        this.rightView = end;
        this.hintView = hint;
        this.valueView = value;
        this.descriptionView = description;
    }

    public DateRangeBinding(Object bindingComponent, View view, ImageButton start,
                            ImageView end, TextView label, EditText value, TextView hint,
                            EditText description) {
        super(13, view, bindingComponent);
        this.leftView = start;
        this.rightView = end;
        this.labelView = label;
        this.valueView = value;
        this.hintView = hint;
        this.descriptionView = description;
    }

}
