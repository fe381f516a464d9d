/*
 * Holds one training sample: its text, a score that fine-tuning accepts only as 0 or 1, and an
 * index used for ordering.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingExample {
   public final long index;
   public final String text;
   public final float score;

   public TrainingExample(long index, String text, float score) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
      this.score = score;
      this.index = index;
   }
}
