/*
 * Orders TrainingExample objects by their index field, smallest first, comparing the boxed long
 * values.
 */
package app.locale;


import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class IndexAscComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((TrainingExample)first).index, ((TrainingExample)second).index);
   }
}
