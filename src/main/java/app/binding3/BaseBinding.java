/*
 * Provides shared slots for several unrelated layouts. Each constructor takes the views of one
 * layout, passes an int to the ViewDataBinding constructor and stores the views in the common
 * Object fields. Which field holds which view differs from one constructor to the next, so a
 * subclass must cast each slot to the type its own constructor put there. Slots a constructor does
 * not assign stay null, and a subclass may reuse those unused slots for bound values instead of
 * views.
 */
package app.binding3;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mirotra.componement.component.view.FixImageView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseBinding extends ViewDataBinding {
    /**
     * These slots are untyped on purpose: ActionTextBindingImpl keeps its bound text in
     * primaryLabel, secondaryLabel, subtitle and fourthView rather than views.
     */
    public Object primaryLabel;
    public Object secondaryLabel;
    public Object firstView;
    public Object titleView;
    public Object subtitleView;
    public Object secondView;
    public Object subtitle;
    public Object fourthView;

    /**
     * Assigns no slot; the subclass keeps its own view references.
     */
    public BaseBinding(View rootView, Object bindingComponent) {
        super(8, rootView, bindingComponent);
    }

    public BaseBinding(Object bindingComponent, View rootView, ImageView firstView, TextView titleView, TextView subtitleView, Space secondView) {
        super(8, rootView, bindingComponent);
        this.firstView = firstView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.secondView = secondView;
    }

    public BaseBinding(Object bindingComponent, View rootView, LinearLayout firstView, ChipGroup secondView, TextView titleView, AutoCompleteTextView subtitle, TextView subtitleView, LinearLayout fourthView) {
        super(2, rootView, bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
        this.titleView = titleView;
        this.subtitle = subtitle;
        this.subtitleView = subtitleView;
        this.fourthView = fourthView;
    }

    public BaseBinding(Object bindingComponent, View rootView, TextView titleView, Button firstView, Button secondView, TextView subtitleView) {
        super(0, rootView, bindingComponent);
        this.titleView = titleView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.subtitleView = subtitleView;
    }

    public BaseBinding(Object bindingComponent, View rootView, AppCompatCheckBox firstView, ConstraintLayout secondView, TextView titleView, FixImageView subtitle, TextView subtitleView) {
        super(5, rootView, bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
        this.titleView = titleView;
        this.subtitle = subtitle;
        this.subtitleView = subtitleView;
    }

    /**
     * In this variant subtitleView holds a CardView rather than a TextView, so every cast must
     * follow the constructor that was used.
     */
    public BaseBinding(Object bindingComponent, View rootView, CardView subtitleView, TextView titleView) {
        super(7, rootView, bindingComponent);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * Only titleView is set, and it holds a TextInputLayout.
     */
    public BaseBinding(Object bindingComponent, View rootView, TextInputLayout titleView) {
        super(9, rootView, bindingComponent);
        this.titleView = titleView;
    }
}
