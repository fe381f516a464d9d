package app.locale;

import androidx.compose.ui.platform.q_2;

import java.io.File;
import java.util.Map;

import kotlin.Unit;

import kotlin.collections.EmptyMap;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Passes the file's path as "checkpoint_path" to the interpreter's "save" signature.
 */
@DebugMetadata(
   c = "com.mirotra.ml.FineTuningUtil$saveCheckPoint$2",
   f = "FineTuningUtil.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveCheckpointCoroutine extends SuspendLambda implements Function2 {
   public final File file;
   public final TrainingModel model;

   @Override
   public final Object i(Object result) {
      q_2.Z(result);
      // An absolute path keeps the result independent of the process working directory.
      String path = this.file.getAbsolutePath();
      Map inputs = q_2.T(new Pair<>("checkpoint_path", path));
      EmptyMap outputs = EmptyMap.INSTANCE;
      this.model.interpreter.f(inputs, outputs, "save");
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> a(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)new SaveCheckpointCoroutine(this.file, this.model, (Continuation)completion);
   }

   @Override
   public final Object N(Object scope, Object completion) {
      return ((SaveCheckpointCoroutine)(Object)this.a(scope, (Continuation)completion)).i(Unit.INSTANCE);
   }

   public SaveCheckpointCoroutine(File file, TrainingModel model, Continuation<? super SaveCheckpointCoroutine> completion) {
      super(2, (Continuation)completion);
      this.file = file;
      this.model = model;
   }
}
