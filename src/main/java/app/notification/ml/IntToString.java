/*
 * Function object that turns a Number into the decimal string of its int value, so 3.9 becomes
 * "3"; input that is not a Number fails the cast.
 */
package app.notification.ml;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IntToString extends Lambda implements Function1 {
  public static final IntToString INSTANCE = new IntToString();

  @Override
  public final Object invoke(Object object) {
    return String.valueOf(((Number) object).intValue());
  }

  public IntToString() {
    super(1);
  }
}
