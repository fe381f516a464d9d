/*
 * Abstract binding for a layout with a single FixImageView icon plus a checked flag, an
 * AnimationHelper view model and a NotificationItem. Subclasses implement the three setters, and
 * the constructor keeps the icon view passed in.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirotra.componement.component.view.FixImageView;

import animation.AnimationHelper;
import app.notification.history.NotificationItem;

public abstract class ImageToggleBinding
        extends ViewDataBinding {

    public boolean checked;

    /**
     * 连接视图模型
     */
    public AnimationHelper viewModel;
    /**
     * 连接 model
     */
    public NotificationItem item;

    public final FixImageView icon;

    public ImageToggleBinding(Object bindingComponent, View root, FixImageView icon) {
        super(4, root, bindingComponent);
        this.icon = icon;
    }

    public abstract void setChecked(boolean checked);

    public abstract void setItem(NotificationItem notificationItem);

    public abstract void setViewModel(AnimationHelper animation);

}
