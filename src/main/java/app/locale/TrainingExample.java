package app.locale;

/**
 * Score must be exactly 0 or 1, or fine-tuning throws.
 */
public final class TrainingExample {
   public final long index;
   public final String text;
   public final float score;

   public TrainingExample(long index, String text, float score) {
      vg.i_2.g("text", text);
      this.text = text;
      this.score = score;
      this.index = index;
   }
}
