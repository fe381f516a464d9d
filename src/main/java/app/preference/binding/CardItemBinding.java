/*
 * Declares the card-row binding: the icon and title views, plus the item and presenter variables
 * that a generated subclass writes through its abstract setters and reads when it binds.
 */
package app.preference.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.menu.ActionItem;

public abstract class CardItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;
    public AnimationHelper item;
    public ActionItem presenter;

    public CardItemBinding(View container, ImageView imageView, TextView textView, Object bindingComponent) {
        // The 3 passed to the superclass is the number of observed slots: the presenter, the item
        // and the item's cache.
        super(3, container, bindingComponent);
        this.icon = imageView;
        this.title = textView;
    }

    public abstract void setItem(AnimationHelper item);

    public abstract void setPresenter(ActionItem presenter);
}
