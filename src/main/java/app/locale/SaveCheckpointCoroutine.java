/*
 * Passes the absolute path of a target file to the model's interpreter under the name
 * checkpoint_path, with an empty output map and the string save. The body runs straight through
 * with no suspension points; TrainingModel.saveCheckpoint calls invokeSuspend directly with a null
 * completion.
 */
package app.locale;


import java.io.File;
import java.util.Map;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;

@DebugMetadata(
   c = "com.mirotra.ml.FineTuningUtil$saveCheckPoint$2",
   f = "FineTuningUtil.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveCheckpointCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final File file;
   public final TrainingModel model;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // An absolute path keeps the result independent of the process's working directory.
      String path = this.file.getAbsolutePath();
      Map inputs = MapsKt.mapOf(new Pair<>("checkpoint_path", path));
      Map outputs = MapsKt.emptyMap();
      this.model.interpreter.f(inputs, outputs, "save");
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each create builds a fresh instance, so the captured file and model stay tied to that
      // completion.
      return (Continuation<Unit>)(Continuation)new SaveCheckpointCoroutine(this.file, this.model, (Continuation)completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SaveCheckpointCoroutine)(Object)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public SaveCheckpointCoroutine(File file, TrainingModel model, Continuation<? super SaveCheckpointCoroutine> completion) {
      super(2, (Continuation)completion);
      this.file = file;
      this.model = model;
   }
}
