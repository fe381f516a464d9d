/*
 * Ranks word-frequency pairs for TrainingModel.buildUserDictionary.
 */
package app.locale;


import java.util.Comparator;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

// Orders pairs by their second value, largest first
public final class ScoreDescComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Negating both counts reverses the natural order: 5 and 3 compare as -5 and -3, so 5 sorts
      // first.
      return ComparisonsKt.compareValues(-((Number)((Pair)first).getSecond()).intValue(), -((Number)((Pair)second).getSecond()).intValue());
   }
}
