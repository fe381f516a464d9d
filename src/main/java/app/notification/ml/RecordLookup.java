/*
 * Function object that takes a key of the example store and returns that key's stored value
 * decoded as an ExampleRecord; loadPackageFlags maps every key through it.
 */
package app.notification.ml;

import com.mirotra.base.util.ComponentFinder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RecordLookup extends Lambda implements Function1 {
  public static final RecordLookup INSTANCE = new RecordLookup();

  @Override
  public final Object invoke(Object object) {
    String string = (String) object;
    return (ExampleRecord) ComponentFinder.decode(ExampleRecord.class,
        ScoreStore.prefs.getString(string, null));
  }

  public RecordLookup() {
    super(1);
  }
}
