package app.locale;

import ug.l_2;

/**
 * Turns an example into the tokens of its text via the model's tokenizer.
 */
public final class ExampleTokenMapper extends vg.j_2 implements l_2 {
   public final TrainingModel model;

   @Override
   public final Object z(Object value) {
      TrainingExample example = (TrainingExample)value;
      vg.i_2.g("it", example);
      return this.model.vocab.tokenize(example.text);
   }

   public ExampleTokenMapper(TrainingModel model) {
      super(1);
      this.model = model;
   }
}
