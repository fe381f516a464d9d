/*
 * Abstract data-binding base for a layout showing a Notification.Action, a ServiceCountdownPage
 * rule entry and an AnimationHelper. Subclasses implement the three setters, and the constructor
 * passes the root view to ViewDataBinding.
 */
package app.ui.binding2;

import android.app.Notification;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.ml.spam.ServiceCountdownPage;

public abstract class ActionBinding extends ViewDataBinding {
    public ServiceCountdownPage ruleEntry;
    public Notification.Action action;

    public abstract void setAction(Notification.Action action);

    public abstract void setRuleEntry(ServiceCountdownPage rule);

    public abstract void setViewModel(AnimationHelper rawChild);

    public ActionBinding(View root, Object bindingComponent) {
        super(4, root, bindingComponent);
    }
}
