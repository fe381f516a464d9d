/*
 * Maps a TrainingExample to the tokens that the model's VocabTokenizer produces for its text;
 * TrainingModel.buildUserDictionary flattens these per-example results into one word sequence.
 */
package app.locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExampleTokenMapper extends Lambda implements Function1 {
   public final TrainingModel model;

   @Override
   public final Object invoke(Object value) {
      TrainingExample example = (TrainingExample)value;
      Intrinsics.checkNotNullParameter(example, "it");
      return this.model.vocab.tokenize(example.text);
   }

   public ExampleTokenMapper(TrainingModel model) {
      super(1);
      this.model = model;
   }
}
