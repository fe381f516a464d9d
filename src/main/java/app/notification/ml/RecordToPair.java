/*
 * Function object that reduces one example to its package name and a misprediction flag, which
 * loadPackageFlags then combines per package.
 */
package app.notification.ml;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class RecordToPair extends Lambda implements Function1 {
  public static final RecordToPair INSTANCE = new RecordToPair();

  /**
   * Maps an example to (package name, flag): 2 when labelled 0 but predicted above 0.5,
   * 1 when labelled 1 but predicted below 0.5, else 0.
   */
  @Override
  public final Object invoke(Object object) {
    ExampleRecord exampleRecord = (ExampleRecord) object;
    String packageName = exampleRecord.packageName;
    float probability = exampleRecord.probability;
    int flag = 0;
    // A probability of -1, the ExampleRecord default, means no prediction and gives flag 0; labels
    // other than 0 and 1, and a probability of exactly 0.5, also give 0.
    if (probability != -1f) {
      float label = exampleRecord.label;
      if (label == 0f) {
        if (probability > 0.5f) {
          flag = 2;
        }
      } else if (label == 1.0f && probability < 0.5f) {
        flag = 1;
      }
    }
    return new Pair<>(packageName, Integer.valueOf(flag));
  }

  public RecordToPair() {
    super(1);
  }
}
