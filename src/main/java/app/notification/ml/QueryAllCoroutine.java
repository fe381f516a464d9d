package app.notification.ml;

import java.util.ArrayList;
import java.util.Collection;

import com.mirotra.base.util.ComponentFinder;

/**
 * Coroutine body that reads every stored example in one pass over the keys.
 */
@og.e_2(c = "com.mirotra.np.logicalUtil.machineLearning.ExampleHub$queryAll$2", f = "ExampleHub.kt", l = {}, m = "invokeSuspend")
public final class QueryAllCoroutine extends og.i_2 implements ug.p_2 {
  public QueryAllCoroutine(mg.d_2<? super QueryAllCoroutine> continuation) {
    super(2, (mg.d_2) continuation);
  }

  @Override
  public final Object N(Object object, Object object2) {
    mg.d_2 continuation = (mg.d_2) object2;
    // Each invocation runs on a new instance, so no state carries over between calls.
    return new QueryAllCoroutine(continuation).i(jg.n_2.a);
  }

  /** Reads every stored example that can still be parsed. */
  @Override
  public final Object i(Object object) {
    androidx.compose.ui.platform.q_2.Z(object);
    String[] keys = ScoreStore.prefs.allKeys2();
    Collection collection = new ArrayList();
    int length = keys.length;
    int index = 0;
    while (index < length) {
      String key = keys[index];
      ExampleRecord exampleRecord = (ExampleRecord) ComponentFinder.find(ExampleRecord.class,
          ScoreStore.prefs.getString(key, null));
      // Keys that yield no ExampleRecord are skipped, so the result may hold fewer items than
      // there are keys.
      if (exampleRecord != null) {
        collection.add(exampleRecord);
      }
      ++index;
    }
    return collection;
  }

  @Override
  public final mg.d_2<jg.n_2> a(Object object, mg.d_2<?> continuation) {
    return (mg.d_2<jg.n_2>) (mg.d_2) new QueryAllCoroutine((mg.d_2) continuation);
  }
}
