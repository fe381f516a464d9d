package app.task;

import androidx.biometric.k_2;
import androidx.biometric.l_2;

import io.reactivex.rxjava3.functions.BiPredicate;

import java.util.function.BiFunction;

/**
 * Adapters from two-argument callbacks to the one-argument Rx steps over android.util.Pair items
 * (as ContextTask makes them: an app and its label): the pair is unpacked into the two arguments.
 */
public final class TaskFactory {

  private TaskFactory() {
  }

  /** A filter step that tests each pair's first and second with the predicate. */
  public static k_2 fromCallback(BiPredicate predicate) {
    return new k_2(5, predicate);
  }

  /** A map step that answers each pair with the function of its first and second. */
  public static l_2 fromTask(BiFunction function) {
    return new l_2(7, function);
  }
}
