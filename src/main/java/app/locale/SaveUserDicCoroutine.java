package app.locale;

import androidx.activity.z_2;
import androidx.compose.ui.platform.q_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;

import jg.n_2;

import ug.p_2;

/**
 * Writes each vocab key on its own line, replacing any existing file content. The integer values
 * are not written.
 */
@og.e_2(
   c = "com.mirotra.ml.FineTuningUtil$saveUserDic$2",
   f = "FineTuningUtil.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveUserDicCoroutine extends og.i_2 implements p_2 {
   public final File file;
   public final Map<String, Integer> vocab;

   @Override
   public final Object i(Object result) {
      try {
         q_2.Z(result);
         File file = this.file;
         Charset charset = eh.a_2.a;
         OutputStreamWriter streamWriter = new OutputStreamWriter(new FileOutputStream(file), charset);
         // An OutputStreamWriter is never a BufferedWriter, so this always adds an 8192-char
         // buffer.
         PrintWriter writer = new PrintWriter((Object)streamWriter instanceof BufferedWriter
               ? (BufferedWriter)(Object)streamWriter : new BufferedWriter(streamWriter, 8192));
         Map<String, Integer> vocab = this.vocab;
         Throwable writeError = null;

         // One word per line
         try {
            Iterator iterator = vocab.entrySet().iterator();

            while(iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               // Lines follow the map's iteration order and always end in "\n", whatever the
               // platform.
               writer.print((String)entry.getKey() + "\n");
            }
         } catch (Throwable e) {
            writeError = e;
            throw e;
         } finally {
            z_2.s(writer, writeError);
         }

         return n_2.a;
      } catch (Throwable thrown) {
         // Checked I/O errors, such as a missing parent directory, escape unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   @Override
   public final mg.d_2<n_2> a(Object value, mg.d_2<?> completion) {
      return (mg.d_2<n_2>)(mg.d_2)new SaveUserDicCoroutine(this.file, this.vocab, (mg.d_2)completion);
   }

   @Override
   public final Object N(Object scope, Object completion) {
      return ((SaveUserDicCoroutine)(Object)this.a(scope, (mg.d_2)completion)).i(n_2.a);
   }

   public SaveUserDicCoroutine(File file, Map<String, Integer> vocab, mg.d_2<? super SaveUserDicCoroutine> completion) {
      super(2, (mg.d_2)completion);
      this.file = file;
      this.vocab = vocab;
   }
}
