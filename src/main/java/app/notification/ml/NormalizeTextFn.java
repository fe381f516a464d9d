/*
 * Function object that applies NotificationTextUtil.normalizeText to one String;
 * buildStatusBarText uses its INSTANCE to clean each non-empty text part before joining.
 */
package app.notification.ml;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NormalizeTextFn extends Lambda implements Function1 {
  public static final NormalizeTextFn INSTANCE = new NormalizeTextFn();

  @Override
  public final Object invoke(Object object) {
    String string = (String) object;
    return NotificationTextUtil.normalizeText(string);
  }

  public NormalizeTextFn() {
    super(1);
  }
}
