/*
 * Kotlin Function1 whose behaviour is chosen by kind: 0 reports NotificationService.connected, 1
 * clears RuleStats.INSTANCE.items and returns 0, and any other kind returns its argument as an
 * Integer.
 */
package app.init;

import android.content.Context;

import app.notification.RuleStats;
import app.notification4.NotificationService;
import kotlin.jvm.functions.Function1;

public final class AppInitFunction implements Function1 {
  public final int kind;

  @Override
  public final Object invoke(Object arg) {
    switch (this.kind) {
      case 0: {
        Context context = (Context) arg;
        return NotificationService.connected;
      }
      case 1: {
        Context context = (Context) arg;
        RuleStats.INSTANCE.items.clear();
        return 0;
      }
      default:
        // Throws ClassCastException if arg is not an Integer.
        return (Integer) arg;
    }
  }

  /** Whether the listener service is connected (the body is kind 0); sent to the :Service process. */
  public static boolean checkAppReady(Context context) {
    return (Boolean) new AppInitFunction(0).invoke(context);
  }

  public AppInitFunction(int kind) {
    this.kind = kind;
  }
}
