package app.locale;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.activity.z_2;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Iterator;

import ug.p_2;

public final class AssetLoader {
   /**
    * Builds a token-to-index map from the asset "vocab.txt", where the index is the zero-based
    * line number. When two lines share a first token, the map keeps only one index for it. Every
    * throwable, checked or not, leaves through sneakyThrow unwrapped.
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
               ch.f_2 lines = new sg.a_2(reader);
               ch.f_2 onceLines = !(lines instanceof ch.a_2) ? new ch.a_2<>(lines) : lines;
               ch.t_2 tokens = new ch.t_2<>(onceLines, AssetLoader.FirstTokenMapper.INSTANCE);
               Iterable pairs = kg.t_2.p0(ch.r_2.l0(new ch.s_2<>(tokens, AssetLoader.IndexedPairMaker.INSTANCE)));
               vocab = new HashMap<>();
               Iterator iterator = pairs.iterator();

               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  jg.h_2 pair = (jg.h_2)item;
                  vocab.put((String)pair.b, ((Number)pair.a).intValue());
               }
            } catch (Throwable e) {
               // The failure is recorded before rethrowing so the finally step receives it with
               // the reader.
               readerError = e;
               throw e;
            } finally {
               z_2.s(reader, readerError);
            }
         } catch (Throwable e) {
            streamError = e;
            throw e;
         } finally {
            z_2.s(stream, streamError);
         }

         return vocab;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Maps "model.tflite" read-only. The descriptor can point into a larger file, so only the range
    * from its start offset, of its declared length, is mapped.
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
            buffer = channel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
            vg.i_2.f("fileChannel.map(FileChan…rtOffset, declaredLength)", buffer);
         } catch (Throwable e) {
            streamError = e;
            throw e;
         } finally {
            z_2.s(stream, streamError);
         }
      } catch (Throwable e) {
         descriptorError = e;
         throw e;
      } finally {
         z_2.s(descriptor, descriptorError);
      }

      return buffer;
   }

   /**
    * Rethrows any throwable, checked ones included, without declaring them. The return type only
    * lets callers write "throw sneakyThrow(...)".
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public static final class FirstTokenMapper extends vg.j_2 implements ug.l_2 {
      public static final AssetLoader.FirstTokenMapper INSTANCE = new AssetLoader.FirstTokenMapper();

      public FirstTokenMapper() {
         super(1);
      }

      @Override
      public final Object z(Object value) {
         String line = (String)value;
         vg.i_2.g("it", line);
         return (String)eh.p_2.J0(line, new String[]{" "}, 0, 6).get(0);
      }
   }

   /**
    * Builds (index, token) pairs. loadVocab reads them back swapped, using the token as key and
    * the index as value.
    */
   public static final class IndexedPairMaker extends vg.j_2 implements p_2 {
      public static final AssetLoader.IndexedPairMaker INSTANCE = new AssetLoader.IndexedPairMaker();

      @Override
      public final Object N(Object index, Object token) {
         int lineIndex = ((Number)index).intValue();
         String text = (String)token;
         vg.i_2.g("s", text);
         Integer boxedIndex = lineIndex;
         return new jg.h_2<>(boxedIndex, text);
      }

      public IndexedPairMaker() {
         super(2);
      }
   }
}
