/*
 * Coroutine body that loads every stored example. It walks all keys of the example store, decodes
 * each value as an ExampleRecord and collects the non-null results in an ArrayList. The body has
 * no suspension points, so invokeSuspend finishes in one call; ScoreStore.queryAll runs it
 * directly with a null continuation.
 */
package app.notification.ml;

import java.util.ArrayList;
import java.util.Collection;

import com.mirotra.base.util.ComponentFinder;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

@DebugMetadata(c = "com.mirotra.np.logicalUtil.machineLearning.ExampleHub$queryAll$2", f = "ExampleHub.kt", l = {}, m = "invokeSuspend")
public final class QueryAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public QueryAllCoroutine(Continuation<? super QueryAllCoroutine> continuation) {
    // Arity 2 matches Function2, whose second argument is the continuation.
    super(2, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    Continuation continuation = (Continuation) object2;
    // Each call builds a new instance for the given continuation and runs it at once; the first
    // argument is ignored.
    return new QueryAllCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
  }

  /** Reads every stored example that can still be parsed. */
  @Override
  public final Object invokeSuspend(Object object) {
    // Rethrows if a failure is passed in as the resume value.
    ResultKt.throwOnFailure(object);
    String[] keys = ScoreStore.prefs.allKeys2();
    Collection collection = new ArrayList();
    int length = keys.length;
    int index = 0;
    while (index < length) {
      String key = keys[index];
      // An absent value is read as null; a value that does not decode to a record is skipped.
      ExampleRecord exampleRecord = (ExampleRecord) ComponentFinder.decode(ExampleRecord.class,
          ScoreStore.prefs.getString(key, null));
      if (exampleRecord != null) {
        collection.add(exampleRecord);
      }
      ++index;
    }
    return collection;
  }

  @Override
  public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
    // The coroutine machinery calls this to bind a fresh instance to a continuation; the first
    // argument is ignored.
    return (Continuation<Unit>) (Continuation) new QueryAllCoroutine((Continuation) continuation);
  }
}
