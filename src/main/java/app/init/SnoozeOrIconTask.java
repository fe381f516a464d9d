/*
 * Callable whose kind picks the work. Kind 0 briefly snoozes the key held in argument, kind 1
 * snoozes it through the notification service for a long period, and any other value loads the
 * Icon in target into the ImageView in argument.
 */
package app.init;

import android.graphics.drawable.Icon;
import android.service.notification.NotificationListenerService;
import android.widget.ImageView;

import com.mirotra.base.util.ExceptionUtil;

import java.util.concurrent.Callable;

import app.binding2.IconLoader2;
import app.notification4.NotificationService;

public final class SnoozeOrIconTask implements Callable {
   public final int kind;
   public final Object target;
   public final Object argument;

   @Override
   public final Object call() {
      // For kinds 0 and 1, argument must be a String. Otherwise it must be an ImageView and target
      // an Icon, or the cast throws ClassCastException.
      switch(kind) {
      case 0:
         return SnoozeManager.snoozeBriefly((String)argument);
      case 1: {
         final NotificationListenerService service = NotificationService.instance;
         if (service == null) {
            throw new ExceptionUtil.SilentRuntimeException("Service is not ready!");
         }
         // Snooze for 364 days.
         service.snoozeNotification((String)argument, 31449600000L);
         return Boolean.TRUE;
      }
      default:
         return IconLoader2.loadIconDrawable((Icon) target, (ImageView)argument);
      }
   }

   public SnoozeOrIconTask(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }
}
