package app.locale;

import androidx.activity.z_2;

import java.util.Comparator;
import kotlin.Pair;

// Orders pairs by their second value, largest first
public final class ScoreDescComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Both values are negated first, and Integer.MIN_VALUE negates to itself.
      return z_2.t(-((Number)((Pair)first).b).intValue(), -((Number)((Pair)second).b).intValue());
   }
}
