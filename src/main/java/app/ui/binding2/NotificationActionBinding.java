/*
 * Abstract binding that holds a Notification.Action and a ServiceCountdownPage header as public
 * fields. Setting them, and the AnimationHelper item, is left to subclasses.
 */
package app.ui.binding2;

import android.app.Notification;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.ml.spam.ServiceCountdownPage;

public abstract class NotificationActionBinding extends ViewDataBinding {
  public Notification.Action action;
  public ServiceCountdownPage header;

  public abstract void setAction(Notification.Action action);

  public abstract void setHeader(ServiceCountdownPage header);

  public abstract void setItem(AnimationHelper item);

  public NotificationActionBinding(View root, Object obj) {
    super(4, root, obj);
  }
}
