/*
 * Wraps a TensorFlow Lite interpreter and the built-in vocabulary, both loaded from app assets in
 * the constructor. buildUserDictionary finds the most frequent words in the samples that the
 * built-in dictionary lacks. fineTune, saveCheckpoint and saveUserDic run the coroutine classes'
 * bodies synchronously on the caller's thread, and takeLastFraction picks a tail of a sample list.
 * close releases the interpreter, so it belongs after the other model calls.
 */
package app.locale;

import android.content.Context;
import android.content.res.AssetManager;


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

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import segment.VocabTokenizer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class TrainingModel implements Closeable {
   public final org.tensorflow.lite.Interpreter interpreter;
   public final VocabTokenizer vocab;

   @Override
   public final void close() {
      this.interpreter.close();
   }

   /**
    * Words come from ExampleTokenMapper and pass UnknownWordFilter, then are grouped to count
    * occurrences, sorted by count with ScoreDescComparator and ranked from 0. For example, unknown
    * words foo, bar, foo, baz, baz, foo give counts foo 3, bar 1, baz 2 and the map {foo=0, baz=1,
    * bar=2}. Empty samples give an empty map.
    */
   public final Map buildUserDictionary(ArrayList samples) {
      Sequence sampleSequence = CollectionsKt.asSequence(samples);
      ExampleTokenMapper tokenMapper = new ExampleTokenMapper(this);
      Sequence words = SequencesKt.flattenSequenceOfIterable(new TransformingSequence<>(sampleSequence, tokenMapper));
      UnknownWordFilter unknownFilter = new UnknownWordFilter(this);
      FilteringSequence unknownWords = new FilteringSequence<>(words, true, unknownFilter);
      // Insertion order is kept, and because sortedWith is stable, words with equal counts keep
      // the order in which they first appeared.
      LinkedHashMap groups = new LinkedHashMap<>();
      Iterator iterator = unknownWords.iterator();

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
         Integer count = ((List)entry.getValue()).size();
         counts.add(new Pair(word, count));
      }

      // The 500 most frequent unknown words, each mapped to its rank
      Iterable topWords = CollectionsKt.take(CollectionsKt.sortedWith(counts, new ScoreDescComparator<>()), 500);
      ArrayList ranked = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topWords, 10));
      int rank = 0;

      for (Object item : topWords) {
         int nextRank = rank + 1;
         // Guards against the rank wrapping past Integer.MAX_VALUE; with at most 500 items it
         // cannot trigger.
         if (rank < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         Object word = ((Pair)item).getFirst();
         Integer boxedRank = rank;
         ranked.add(new Pair(word, boxedRank));
         rank = nextRank;
      }

      return MapsKt.toMap(CollectionsKt.toList(ranked));
   }

   public TrainingModel(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      org.tensorflow.lite.Interpreter.Options options = new org.tensorflow.lite.Interpreter.Options();
      options.a = 4;
      AssetManager assets = context.getAssets();
      Intrinsics.checkNotNullExpressionValue(assets, "context.assets");
      // The vocabulary is read before the model, so a vocab.txt failure propagates unwrapped
      // rather than as the IllegalStateException below.
      HashMap<String, Integer> builtinDict = AssetLoader.loadVocab(assets);
      org.tensorflow.lite.Interpreter loaded = null;
      this.vocab = new VocabTokenizer(builtinDict, null, 14);

      try {
         AssetManager modelAssets = context.getAssets();
         Intrinsics.checkNotNullExpressionValue(modelAssets, "context.assets");
         MappedByteBuffer modelBuffer = AssetLoader.loadModelFile(modelAssets);
         loaded = new org.tensorflow.lite.Interpreter(modelBuffer, options);
      } catch (Throwable e) {
         // A missing or unreadable model is handed to ExceptionUtil.handle and then propagates
         // here, wrapped with its cause.
         ExceptionUtil.reportUnless(e, FileNotFoundException.class, IOException.class);
         throw new IllegalStateException("Unable to load the model", e);
      }

      Intrinsics.checkNotNull(loaded);
      this.interpreter = loaded;
      this.interpreter.a();
   }

   // The last (sourceList size * fraction) elements of list
   public static final List<TrainingExample> takeLastFraction(List<TrainingExample> list, List<TrainingExample> sourceList, double fraction) {
      // The count comes from sourceList but the elements from list, and the cast truncates: a
      // sourceList of 10 with fraction 0.25 gives 2.5, so the last 2 of list. A negative fraction
      // throws, and a count at least list's size returns a copy of all of list.
      int count = (int)(sourceList.size() * fraction);
      if (count < 0) {
         String message = "Requested element count " + count + " is less than zero.";
         throw new IllegalArgumentException(message.toString());
      }

      List result;
      if (count == 0) {
         result = EmptyList.INSTANCE;
      } else {
         int size = list.size();
         if (count >= size) {
            result = CollectionsKt.toList(list);
         } else if (count == 1) {
            result = CollectionsKt.listOf(CollectionsKt.last(list));
         } else {
            ArrayList lastItems = new ArrayList<>(count);
            // RandomAccess lists are indexed directly; other lists are walked with a list iterator
            // starting at size - count.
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

   /** Writes the user dictionary, one word a line (the body is SaveUserDicCoroutine). */
   public static final void saveUserDic(java.io.File file, Map<String, Integer> vocab) {
      // invokeSuspend is called with a null completion, which works because the body never
      // suspends; the file write happens on the calling thread.
      new SaveUserDicCoroutine(file, vocab, null).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   /** Trains the model on the samples with the user dictionary (the body is FineTuningCoroutine). */
   public final void fineTune(Map<String, Integer> vocab, List<TrainingExample> samples) {
      // An IllegalArgumentException for a score other than 0 or 1 reaches the caller from here.
      new FineTuningCoroutine(this, vocab, samples, null).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   /** Saves the trained weights to the checkpoint file (the body is SaveCheckpointCoroutine). */
   public final void saveCheckpoint(java.io.File file) {
      new SaveCheckpointCoroutine(file, this, null).invokeSuspend(kotlin.Unit.INSTANCE);
   }
}
