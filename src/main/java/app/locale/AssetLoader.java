/*
 * Reads the two bundled assets the model needs. loadVocab turns vocab.txt into a map from each
 * line's first space-separated token to its zero-based line number, and loadModelFile memory-maps
 * model.tflite read-only. On the vocabulary path, lines pass through FirstTokenMapper and then
 * IndexedPairMaker before the map is filled. Both loaders close every stream they open, even when
 * reading fails, and sneakyThrow lets loadVocab rethrow checked I/O errors without declaring them.
 */
package app.locale;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;


import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.StringsKt;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.TransformingIndexedSequence;
import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;

public final class AssetLoader {
   /**
    * Later puts overwrite earlier ones, so a token that starts two lines keeps the higher line
    * number: for lines "a 1", "b", "a 2" the result is {a=2, b=1}.
    */
   public static final HashMap<String, Integer> loadVocab(AssetManager manager) {
      try {
         InputStream stream = manager.open("vocab.txt");
         Throwable streamError = null;

         HashMap<String, Integer> vocab;
         try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            Throwable readerError = null;

            try {
               // The first token of every line, paired with the line's index
               Sequence lines = TextStreamsKt.lineSequence(reader);
               // The ConstrainedOnceSequence wrapper makes a second iteration throw instead of
               // silently reading an already drained reader.
               Sequence onceLines = !(lines instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(lines) : lines;
               TransformingSequence tokens = new TransformingSequence<>(onceLines, AssetLoader.FirstTokenMapper.INSTANCE);
               // toList reads the whole file while the reader is still open; the map is filled
               // afterwards from this list.
               Iterable pairs = CollectionsKt.filterNotNull(SequencesKt.toList(new TransformingIndexedSequence<>(tokens, AssetLoader.IndexedPairMaker.INSTANCE)));
               vocab = new HashMap<>();
               Iterator iterator = pairs.iterator();

               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  Pair pair = (Pair)item;
                  vocab.put((String)pair.getSecond(), ((Number)pair.getFirst()).intValue());
               }
            } catch (Throwable e) {
               readerError = e;
               throw e;
            } finally {
               // If reading already failed, closeFinally attaches any close error as suppressed,
               // so the first error is the one thrown.
               CloseableKt.closeFinally(reader, readerError);
            }
         } catch (Throwable e) {
            streamError = e;
            throw e;
         } finally {
            CloseableKt.closeFinally(stream, streamError);
         }

         return vocab;
      } catch (Throwable thrown) {
         // Checked exceptions such as IOException from open or readLine leave through here
         // unwrapped, though the method declares none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * openFd works only for assets stored uncompressed in the package; the descriptor's offset and
    * declared length locate the model inside the package file.
    */
   public static final MappedByteBuffer loadModelFile(AssetManager manager) throws IOException {
      AssetFileDescriptor descriptor = manager.openFd("model.tflite");
      Throwable descriptorError = null;

      MappedByteBuffer buffer;
      try {
         FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor());
         Throwable streamError = null;

         try {
            FileChannel channel = stream.getChannel();
            long startOffset = descriptor.getStartOffset();
            long declaredLength = descriptor.getDeclaredLength();
            // The mapping stays valid after the channel and descriptor are closed below, so the
            // returned buffer can outlive them.
            buffer = channel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
            Intrinsics.checkNotNullExpressionValue(buffer, "fileChannel.map(FileChan…rtOffset, declaredLength)");
         } catch (Throwable e) {
            streamError = e;
            throw e;
         } finally {
            CloseableKt.closeFinally(stream, streamError);
         }
      } catch (Throwable e) {
         descriptorError = e;
         throw e;
      } finally {
         CloseableKt.closeFinally(descriptor, descriptorError);
      }

      return buffer;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * Maps a line to the text before its first space, or to the whole line if it has none; a line
    * that starts with a space yields an empty token.
    */
   public static final class FirstTokenMapper extends Lambda implements Function1 {
      public static final AssetLoader.FirstTokenMapper INSTANCE = new AssetLoader.FirstTokenMapper();

      public FirstTokenMapper() {
         super(1);
      }

      @Override
      public final Object invoke(Object value) {
         String line = (String)value;
         Intrinsics.checkNotNullParameter(line, "it");
         return (String)StringsKt.split(line, new String[]{" "}, false, 0).get(0);
      }
   }

   /**
    * Receives the zero-based index supplied by TransformingIndexedSequence along with the token,
    * and returns them as Pair(index, token).
    */
   public static final class IndexedPairMaker extends Lambda implements Function2 {
      public static final AssetLoader.IndexedPairMaker INSTANCE = new AssetLoader.IndexedPairMaker();

      @Override
      public final Object invoke(Object index, Object token) {
         int lineIndex = ((Number)index).intValue();
         String text = (String)token;
         Intrinsics.checkNotNullParameter(text, "s");
         Integer boxedIndex = lineIndex;
         return new Pair<>(boxedIndex, text);
      }

      public IndexedPairMaker() {
         super(2);
      }
   }
}
