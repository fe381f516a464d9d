/*
 * Declares an abstract data-binding holder for a row with an icon and a title. The constructor
 * keeps both views and passes the root view, the binding component and the value 3 to
 * ViewDataBinding. Subclasses implement the four setters that take the models and the click
 * listener.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.settings.ProStatusFragment;
import app.settings.PurchaseFragment;

public abstract class ActionRowBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;

    public View.OnClickListener clickListener;

    public ActionRowBinding(View view, ImageView icon, TextView title,
                            Object bindingComponent) {
        super(3, view, bindingComponent);
        this.iconView = icon;
        this.titleView = title;
    }
    public abstract void setItemModel(ProStatusFragment itemModel);
    public abstract void setActionModel(PurchaseFragment actionModel);
    public abstract void setPolicyItem(AnimationHelper policyItem);
    public abstract void setClickListener(View.OnClickListener clickListener);


}
