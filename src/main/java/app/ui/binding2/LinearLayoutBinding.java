/*
 * Abstract data-binding base whose one fixed view is a LinearLayout container. Beside it, it holds
 * public, freely reassignable slots for two float values and three model objects of the imported
 * types, for a subclass to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.notification.history.NotificationItem;
import app.settings.MuteStatusPanel;

public abstract class LinearLayoutBinding extends ViewDataBinding {

    public final LinearLayout containerView;
    public float rightValue;
    public float leftValue;
    public AnimationHelper settings;
    public MuteStatusPanel selectedItem;
    public NotificationItem listState;

    public LinearLayoutBinding(Object bindingComponent, View view, LinearLayout linearLayout) {
        super(6, view, bindingComponent);
        this.containerView = linearLayout;
    }

}
