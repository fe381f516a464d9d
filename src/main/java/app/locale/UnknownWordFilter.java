package app.locale;

import ug.l_2;

/**
 * Returns true for a word absent from the model's built-in dictionary.
 */
public final class UnknownWordFilter extends vg.j_2 implements l_2 {
   public final TrainingModel model;

   @Override
   public final Object z(Object value) {
      String word = (String)value;
      vg.i_2.g("it", word);
      return !this.model.vocab.buildinDict.containsKey(word);
   }

   public UnknownWordFilter(TrainingModel model) {
      super(1);
      this.model = model;
   }
}
