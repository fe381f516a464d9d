/*
 * Function object of one argument that places the given string between a fixed opening character
 * and a fixed closing character; NotificationTextUtil uses its shared INSTANCE to wrap header
 * parts.
 */
package app.notification.ml;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BracketWrapper extends Lambda implements Function1 {
  public static final BracketWrapper INSTANCE = new BracketWrapper();

  @Override
  public final Object invoke(Object object) {
    String string = (String) object;
    return "\u3010" + string + "\u3011";
  }

  public BracketWrapper() {
    super(1);
  }
}
