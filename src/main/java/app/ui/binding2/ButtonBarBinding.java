/*
 * Abstract binding holding a bar layout with one action button and three public model fields for
 * subclasses to fill; the constructor passes 11, the root and the component object to the
 * superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.webhook.OverlayPermissionViewModel;
import app.model.webhook.RuleEditPage;
import app.rule.effect.PriorityNotifyEffectDetail;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout buttonBar;
    public PriorityNotifyEffectDetail configItem;
    public OverlayPermissionViewModel filterItem;
    public RuleEditPage sourceItem;

    public ButtonBarBinding(Object object, View view, Button button, LinearLayout linearLayout) {
        super(11, view, object);
        this.actionButton = button;
        this.buttonBar = linearLayout;
    }
}
