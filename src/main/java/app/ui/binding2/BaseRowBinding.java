/*
 * Abstract base for a row binding that holds an icon, a title, a subtitle and a summary view, plus
 * four variables. Concrete subclasses implement the setters and decide how each value reaches the
 * views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import payment.PaymentOptions.PaymentItem;
import animation.AnimationHelper;
import app.settings.PurchaseFragment;

public abstract class BaseRowBinding extends ViewDataBinding {

    public PaymentItem accent;
    /**
     * Filled in by the subclass's setEnabled; the base class only declares the field.
     */
    public boolean enabled;
    public PurchaseFragment itemState;
    public AnimationHelper settings;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView summary;
    public final TextView title;

    /**
     * The views arrive already looked up. Note that title2 comes before subtitle2 and summary2,
     * while the icon is the second argument.
     */
    public BaseRowBinding(View root, ImageView icon2, TextView title2, TextView subtitle2, TextView summary2, Object bindingComponent) {
        super(2, root, bindingComponent);
        this.title = title2;
        this.icon = icon2;
        this.subtitle = subtitle2;
        this.summary = summary2;
    }

    public abstract void setAccent(PaymentItem accent2);

    public abstract void setEnabled(boolean z);

    public abstract void setItemState(PurchaseFragment policyItem);

    public abstract void setSettings(AnimationHelper currentSettings);
}
