/*
 * Writes the words of a user vocabulary to a file as UTF-8 text, one key per line, dropping the
 * integer ranks. The file is created or truncated, and the writer is closed even when writing
 * fails. Write errors that PrintWriter swallows are turned into an IOException afterwards.
 * TrainingModel.saveUserDic runs invokeSuspend directly on the calling thread.
 */
package app.locale;


import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;

@DebugMetadata(
   c = "com.mirotra.ml.FineTuningUtil$saveUserDic$2",
   f = "FineTuningUtil.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveUserDicCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final File file;
   public final Map<String, Integer> vocab;

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         File file = this.file;
         Charset charset = Charsets.UTF_8;
         OutputStreamWriter streamWriter = new OutputStreamWriter(new FileOutputStream(file), charset);
         // PrintWriter wraps an 8192-character BufferedWriter around the UTF-8 stream writer.
         PrintWriter writer = new PrintWriter((Object)streamWriter instanceof BufferedWriter
               ? (BufferedWriter)(Object)streamWriter : new BufferedWriter(streamWriter, 8192));
         Map<String, Integer> vocab = this.vocab;
         Throwable writeError = null;

         // One word per line
         try {
            // Lines follow the map's iteration order. An empty map leaves an empty file, and
            // {cat=0, dog=1} in that order gives "cat" and "dog" on separate lines.
            Iterator iterator = vocab.entrySet().iterator();

            while(iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               writer.print((String)entry.getKey() + "\n");
            }
         } catch (Throwable e) {
            writeError = e;
            throw e;
         } finally {
            // Closing flushes the buffer; if a write had already failed, a close error is attached
            // as suppressed.
            CloseableKt.closeFinally(writer, writeError);
         }

         // PrintWriter never throws on write or close but records the failure, so this check after
         // closing is what surfaces a full disk or an unwritable file.
         if (writer.checkError()) {
            throw new IOException("Error writing " + file);
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Checked exceptions such as FileNotFoundException from opening the stream propagate
         // unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)new SaveUserDicCoroutine(this.file, this.vocab, (Continuation)completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SaveUserDicCoroutine)(Object)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public SaveUserDicCoroutine(File file, Map<String, Integer> vocab, Continuation<? super SaveUserDicCoroutine> completion) {
      super(2, (Continuation)completion);
      this.file = file;
      this.vocab = vocab;
   }
}
