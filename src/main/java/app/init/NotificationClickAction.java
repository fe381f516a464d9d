/*
 * RxJava Consumer run when a timer emits, with kind choosing the work and the three fields holding
 * different objects for each kind. Kind 0 is scheduled by
 * NotificationClickHandler.handleNotificationClick and opens a notification's app from its view.
 * Any other kind posts a Notifier item through a service and a NotificationManager.
 */
package app.init;

import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;
import android.view.View;

import app.notification4.NotificationService;
import app.notifier.Notifier;
import app.rule2.NotificationRecord;
import io.reactivex.rxjava3.functions.Consumer;

public final class NotificationClickAction implements Consumer {
  public final int kind;
  public final Object view;
  public final Object statusBarNotification;
  public final Object notificationHolder;

  @Override
  public final void accept(Object o) {
    switch (this.kind) {
      case 0: {
        View view = (View) this.view;
        StatusBarNotification sbn = (StatusBarNotification) this.statusBarNotification;
        NotificationRecord nh = (NotificationRecord) this.notificationHolder;
        Long tick = (Long) o;
        // toNotificationInfo prefers nh over sbn, and at least one of them must be non-null, or it
        // throws IllegalStateException.
        NotificationClickHandler.openAppFromView(view, NotificationClickHandler.toNotificationInfo(sbn, nh));
        return;
      }
      default: {
        // For this kind, the fields named view, statusBarNotification and notificationHolder hold
        // an item, a service and a manager.
        Notifier.Item item = (Notifier.Item) this.view;
        NotificationService service = (NotificationService) this.statusBarNotification;
        NotificationManager manager = (NotificationManager) this.notificationHolder;
        Long tick = (Long) o;
        Notifier.post(item, service, manager);
        return;
      }
    }
  }

  public NotificationClickAction(int kind, Object view, Object statusBarNotification, Object notificationHolder) {
    this.kind = kind;
    this.view = view;
    this.statusBarNotification = statusBarNotification;
    this.notificationHolder = notificationHolder;
  }
}
