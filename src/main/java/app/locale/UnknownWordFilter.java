/*
 * Predicate for buildUserDictionary's FilteringSequence: it returns true, so the word is kept,
 * only when the model's built-in dictionary has no entry for it.
 */
package app.locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnknownWordFilter extends Lambda implements Function1 {
   public final TrainingModel model;

   @Override
   public final Object invoke(Object value) {
      String word = (String)value;
      Intrinsics.checkNotNullParameter(word, "it");
      return !this.model.vocab.buildinDict.containsKey(word);
   }

   public UnknownWordFilter(TrainingModel model) {
      super(1);
      this.model = model;
   }
}
