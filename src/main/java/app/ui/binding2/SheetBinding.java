/*
 * Declares the view references and bound variables for a sheet layout, leaving the binding logic
 * to a concrete subclass. The view fields are fixed at construction. The four variable fields are
 * plain mutable references, and each has an abstract setter for its type.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.settings.ProgressPage;
import app.settings.ProStatusFragment;
import app.settings.PurchaseFragment;

public abstract class SheetBinding extends ViewDataBinding {

    public AnimationHelper animationHelper;

    public ProgressPage handler;

    public ProStatusFragment buyText;

    public PurchaseFragment buyButton;

    public final LinearLayout detail;

    public final ConstraintLayout footer;

    public final TextView header;

    public final ImageButton imageButton;

    public final EditText editText;

    public final Button button;

    public final TextView textView;

    public final Button button2;

    public final ImageButton imageButton2;

    public final TextView textView2;

    public final TextView textView3;

    /**
     * Only stores the passed views; no view is read or changed here.
     */
    public SheetBinding(final Object o, final View view, final LinearLayout detail, final ConstraintLayout footer, final TextView header, final ImageButton imageButton, final EditText editText, final Button button, final TextView textView, final Button button2, final ImageButton imageButton2, final TextView textView2, final TextView textView3) {
        super(7, view, o);
        this.detail = detail;
        this.footer = footer;
        this.header = header;
        this.imageButton = imageButton;
        this.editText = editText;
        this.button = button;
        this.textView = textView;
        this.button2 = button2;
        this.imageButton2 = imageButton2;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * The setters match the variables by parameter type, not by the view names: setHeader takes a
     * ProgressPage (the type of handler), setFooter a ProStatusFragment (the type of buyText) and
     * setDetail a PurchaseFragment (the type of buyButton).
     */
    public abstract void setHeader(final ProgressPage p0);

    public abstract void setFooter(final ProStatusFragment p0);

    public abstract void setDetail(final PurchaseFragment p0);

    public abstract void setAnimationHelper(final AnimationHelper p0);
}
