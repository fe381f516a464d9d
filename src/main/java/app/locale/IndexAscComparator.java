package app.locale;

import androidx.activity.z_2;

import java.util.Comparator;

/**
 * Compares training examples by index alone, ignoring their text and score.
 */
public final class IndexAscComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return z_2.t(((TrainingExample)first).index, ((TrainingExample)second).index);
   }
}
