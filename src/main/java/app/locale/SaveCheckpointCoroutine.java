package app.locale;

import androidx.compose.ui.platform.q_2;

import java.io.File;
import java.util.Map;

import jg.n_2;

import kg.w_2;

import ug.p_2;

/**
 * Passes the file's path as "checkpoint_path" to the interpreter's "save" signature.
 */
@og.e_2(
   c = "com.mirotra.ml.FineTuningUtil$saveCheckPoint$2",
   f = "FineTuningUtil.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveCheckpointCoroutine extends og.i_2 implements p_2 {
   public final File file;
   public final TrainingModel model;

   @Override
   public final Object i(Object result) {
      q_2.Z(result);
      // An absolute path keeps the result independent of the process working directory.
      String path = this.file.getAbsolutePath();
      Map inputs = q_2.T(new jg.h_2<>("checkpoint_path", path));
      w_2 outputs = w_2.a;
      this.model.interpreter.f(inputs, outputs, "save");
      return n_2.a;
   }

   @Override
   public final mg.d_2<n_2> a(Object value, mg.d_2<?> completion) {
      return (mg.d_2<n_2>)(mg.d_2)new SaveCheckpointCoroutine(this.file, this.model, (mg.d_2)completion);
   }

   @Override
   public final Object N(Object scope, Object completion) {
      return ((SaveCheckpointCoroutine)(Object)this.a(scope, (mg.d_2)completion)).i(n_2.a);
   }

   public SaveCheckpointCoroutine(File file, TrainingModel model, mg.d_2<? super SaveCheckpointCoroutine> completion) {
      super(2, (mg.d_2)completion);
      this.file = file;
      this.model = model;
   }
}
