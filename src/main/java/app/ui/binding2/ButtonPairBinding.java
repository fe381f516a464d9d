/*
 * Abstract binding holding a confirm button, a cancel button and an item field; subclasses must
 * implement both setters, and the constructor passes 2 with the root to the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.notification.history.ParallaxRateItem;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public ParallaxRateItem item;

    public ButtonPairBinding(Object object, View view, Button button, Button button2) {
        super(2, view, object);
        this.confirmButton = button;
        this.cancelButton = button2;
    }

    public abstract void setItem(ParallaxRateItem item);

    public abstract void setViewItem(AnimationHelper viewItem);
}
