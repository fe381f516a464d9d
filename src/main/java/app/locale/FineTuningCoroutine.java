/*
 * Runs one training pass over a list of labelled samples. Each sample becomes its own batch, and
 * its text is encoded with a tokenizer built from the model's built-in dictionary plus the
 * supplied user vocabulary. Its score of 0 or 1 becomes a two-slot one-hot label. Batches are
 * handed to the model's interpreter in sample order. The body has no suspension points, so
 * invokeSuspend runs straight through when TrainingModel.fineTune calls it directly.
 */
package app.locale;


import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import segment.VocabTokenizer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

@DebugMetadata(
   c = "com.mirotra.ml.FineTuningUtil$fineTuning$2",
   f = "FineTuningUtil.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FineTuningCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TrainingModel model;
   public final Map<String, Integer> vocab;
   public final List<TrainingExample> samples;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The tokenizer is built once per run and shared by every batch.
      VocabTokenizer tokenizer = new VocabTokenizer(this.model.vocab.buildinDict, this.vocab, 12);
      LinkedHashMap batchMap = new LinkedHashMap<>();
      int index = 0;
      Iterator iterator = this.samples.iterator();

      // Batches of one sample each
      while(iterator.hasNext()) {
         Object sample = iterator.next();
         // Dividing by a batch size of 1 gives each sample its own key, so samples [a, b, c]
         // become batches [[a], [b], [c]]; the LinkedHashMap keeps them in sample order.
         Integer batchKey = index / 1;
         Object batch = batchMap.get(batchKey);
         if (batch == null) {
            batch = new ArrayList<>();
            batchMap.put(batchKey, batch);
         }

         ((List)batch).add(sample);
         ++index;
      }

      ArrayList batches = new ArrayList<>(batchMap.size());
      for (Map.Entry entry : (Set<Map.Entry>)batchMap.entrySet()) {
         batches.add((List)entry.getValue());
      }

      TrainingModel model = this.model;
      Iterator batchIterator = batches.iterator();

      // With no samples this loop never runs and the interpreter is not called.
      while(batchIterator.hasNext()) {
         Iterable batch = (List)batchIterator.next();
         Pair[] inputs = new Pair[2];
         ArrayList wordIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(batch, 10));

         for (TrainingExample example : (Iterable<TrainingExample>)batch) {
            wordIds.add(tokenizer.encode(example.text));
         }

         Object[] wordIdArray = wordIds.toArray(new int[0][]);
         inputs[0] = new Pair<>("input_word_ids", wordIdArray);
         ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(batch, 10));

         for (TrainingExample example : (Iterable<TrainingExample>)batch) {
            int[] label;
            // Scores are compared exactly: 0 gives {1, 0} and 1 gives {0, 1}. Anything else, such
            // as 0.5, throws, and by then earlier batches have already been passed to the
            // interpreter.
            if (example.score == 0.0F) {
               label = new int[]{1, 0};
            } else {
               if (example.score != 1.0F) {
                  throw new IllegalArgumentException("userScore of \"" + example.text + "\" should not be " + example.score);
               }

               label = new int[]{0, 1};
            }

            labels.add(label);
         }

         Object[] labelArray = labels.toArray(new int[0][]);
         inputs[1] = new Pair<>("label", labelArray);
         Map inputMap = MapsKt.mapOf(inputs);
         // A fresh one-float buffer is supplied for each batch under the name loss and is not read
         // after the call.
         FloatBuffer loss = FloatBuffer.allocate(1);
         Map outputs = MapsKt.mapOf(new Pair<>("loss", loss));
         model.interpreter.f(inputMap, outputs, "train");
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // create copies the three captured fields into a new instance bound to the given completion;
      // invoke then runs that copy with Unit as its result.
      return (Continuation<Unit>)(Continuation)new FineTuningCoroutine(this.model, this.vocab, this.samples, (Continuation)completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FineTuningCoroutine)(Object)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public FineTuningCoroutine(TrainingModel model, Map<String, Integer> vocab, List<TrainingExample> samples, Continuation<? super FineTuningCoroutine> completion) {
      super(2, (Continuation)completion);
      this.model = model;
      this.vocab = vocab;
      this.samples = samples;
   }
}
