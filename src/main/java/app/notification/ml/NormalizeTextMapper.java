/*
 * Function object that applies NotificationTextUtil.normalizeText to one String;
 * buildNotificationText uses its INSTANCE to clean each title, text and subtext part before
 * joining.
 */
package app.notification.ml;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NormalizeTextMapper extends Lambda implements Function1 {
  public static final NormalizeTextMapper INSTANCE = new NormalizeTextMapper();

  @Override
  public final Object invoke(Object object) {
    String string = (String) object;
    return NotificationTextUtil.normalizeText(string);
  }

  public NormalizeTextMapper() {
    super(1);
  }
}
