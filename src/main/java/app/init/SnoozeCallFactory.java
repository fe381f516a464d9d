/*
 * Function1 that SnoozeManager.snooze sends through CrossProcess. When invoked, whatever its
 * argument, it snoozes the captured key with snoozeNow and returns the resulting DismissInfo.
 */
package app.init;

import android.content.Context;
import kotlin.jvm.functions.Function1;

public final class SnoozeCallFactory implements Function1 {
  public final Context context;
  public final String key;

  public SnoozeCallFactory(Context context, String key) {
    this.context = context;
    this.key = key;
  }

  @Override
  public final Object invoke(Object o) {
    Context context = this.context;
    return SnoozeManager.snoozeNow(context, this.key);
  }
}
