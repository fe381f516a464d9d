/*
 * Declares a group binding: four action presenters, a shared item and an expanded flag, all set
 * through abstract setters that a generated subclass implements.
 */
package app.preference.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.menu.ActionItem;

public abstract class GroupBinding extends ViewDataBinding {
    public AnimationHelper item;
    public ActionItem[] presenters;
    public boolean expanded;

    public abstract void setExpanded(boolean z);

    public abstract void setItem(AnimationHelper item);

    public abstract void setPresenters(ActionItem[] actionItemArr);

    public GroupBinding(View root, Object bindingComponent) {
        // Five observed slots: the item plus one for each of the four presenters.
        super(5, root, bindingComponent);
    }
}
