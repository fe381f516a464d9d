package app.binding.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import notification.FadingFragment;
import notification.NotificationItem;

/**
 * Abstract base of the row of a removed notification: the app name, the split label beside it, the
 * restore button and the divider are fixed at construction; the notification (observed), the
 * fading fragment and the animation helper are the variables the subclass sets in setVariable.
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    public final TextView appNameView;

    public final TextView appSplit;

    public final ImageButton restoreButton;

    public final View divider;

    protected NotificationItem notification;

    protected FadingFragment fadingFragment;

    protected AnimationHelper animationHelper;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView appNameView,
            TextView appSplit, ImageButton restoreButton, View divider) {
        super(localFieldCount, root, bindingComponent);
        this.appNameView = appNameView;
        this.appSplit = appSplit;
        this.restoreButton = restoreButton;
        this.divider = divider;
    }
}
