package app.locale;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.activity.z_2;

import com.mirotra.base.util.ExceptionUtil;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

import kg.e0_2;
import kg.t_2;
import kg.v_2;

import segment.VocabTokenizer;

/**
 * Owns the interpreter, which close() releases.
 */
public final class TrainingModel implements Closeable {
   public final org.tensorflow.lite.d_2 interpreter;
   public final VocabTokenizer vocab;

   @Override
   public final void close() {
      this.interpreter.close();
   }

   /**
    * Counts tokens from the samples that the built-in dictionary lacks and maps the 500 most
    * frequent to ranks starting at 0. For example, if "foo" occurs 7 times and "bar" 3 times, foo
    * gets rank 0 and bar gets rank 1.
    */
   public final Map buildUserDictionary(ArrayList samples) {
      kg.r_2 sampleSequence = new kg.r_2(samples);
      ExampleTokenMapper tokenMapper = new ExampleTokenMapper(this);
      ch.d_2 words = ch.n_2.f0(new ch.t_2<>(sampleSequence, tokenMapper), ch.l_2.b);
      UnknownWordFilter unknownFilter = new UnknownWordFilter(this);
      ch.c_2 unknownWords = new ch.c_2<>(words, true, unknownFilter);
      LinkedHashMap groups = new LinkedHashMap<>();
      ch.c_2$a iterator = new ch.c_2$a(unknownWords);

      while(iterator.hasNext()) {
         Object item = iterator.next();
         String word = (String)item;
         Object group = groups.get(word);
         if (group == null) {
            group = new ArrayList<>();
            groups.put(word, group);
         }

         ((List)group).add(item);
      }

      ArrayList counts = new ArrayList<>(groups.size());
      for (Map.Entry entry : (Set<Map.Entry>)groups.entrySet()) {
         Object word = entry.getKey();
         // The count is the number of occurrences of the word across all samples.
         Integer count = ((List)entry.getValue()).size();
         counts.add(new jg.h_2(word, count));
      }

      // The 500 most frequent unknown words, each mapped to its rank
      Iterable topWords = t_2.H0(t_2.G0(counts, new ScoreDescComparator<>()), 500);
      ArrayList ranked = new ArrayList<>(kg.n_2.m0(topWords));
      int rank = 0;

      for (Object item : topWords) {
         int nextRank = rank + 1;
         if (rank < 0) {
            z_2.Z();
            throw null;
         }

         Object word = ((jg.h_2)item).a;
         Integer boxedRank = rank;
         ranked.add(new jg.h_2(word, boxedRank));
         rank = nextRank;
      }

      // With fewer than 500 unknown words, every one of them is kept.
      return e0_2.h0(t_2.K0(ranked));
   }

   public TrainingModel(Context context) {
      vg.i_2.g("context", context);
      org.tensorflow.lite.d_2.a_2 options = new org.tensorflow.lite.d_2.a_2();
      options.a = 4;
      AssetManager assets = context.getAssets();
      vg.i_2.f("context.assets", assets);
      HashMap<String, Integer> builtinDict = AssetLoader.loadVocab(assets);
      org.tensorflow.lite.d_2 loaded = null;
      this.vocab = new VocabTokenizer(builtinDict, null, 14);

      try {
         AssetManager modelAssets = context.getAssets();
         vg.i_2.f("context.assets", modelAssets);
         MappedByteBuffer modelBuffer = AssetLoader.loadModelFile(modelAssets);
         loaded = new org.tensorflow.lite.d_2(modelBuffer, options);
      } catch (Throwable e) {
         // A missing or unreadable model is handed to ExceptionUtil.handle instead of propagating
         // here, and loaded then stays null for the check below.
         ExceptionUtil.handle(e, FileNotFoundException.class, IOException.class);
      }

      vg.i_2.d(loaded);
      this.interpreter = loaded;
      this.interpreter.a();
   }

   // The last (sourceList size * fraction) elements of list
   public static final List<TrainingExample> takeLastFraction(List<TrainingExample> list, List<TrainingExample> sourceList, double fraction) {
      // The count comes from sourceList but the elements come from list. The cast truncates, so 10
      // items × 0.25 = 2.5 gives 2. A negative fraction gives a negative count and throws.
      int count = (int)(sourceList.size() * fraction);
      if (count < 0) {
         String message = "Requested element count " + count + " is less than zero.";
         throw new IllegalArgumentException(message.toString());
      }

      List result;
      if (count == 0) {
         // No elements are taken when count is 0, for example when the fraction is below 1/size.
         result = v_2.a;
      } else {
         int size = list.size();
         // A count at or beyond the list size returns all of list.
         if (count >= size) {
            result = t_2.K0(list);
         } else if (count == 1) {
            result = z_2.O(t_2.z0(list));
         } else {
            ArrayList lastItems = new ArrayList<>(count);
            // Uses indexed access for RandomAccess lists. Otherwise a list iterator starting at
            // size - count avoids walking from the head.
            if (list instanceof RandomAccess) {
               for(int index = size - count; index < size; ++index) {
                  lastItems.add(list.get(index));
               }
            } else {
               Iterator iterator = list.listIterator(size - count);

               while(iterator.hasNext()) {
                  lastItems.add(iterator.next());
               }
            }

            result = lastItems;
         }
      }

      return result;
   }
}
