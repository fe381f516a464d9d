/*
 * Chooses how to score a notification text from how past predictions went for the same package.
 * loadPackageFlags maps every stored example to a per-package flag through RecordLookup and
 * RecordToPair and caches the combined flags in packageFlags. inferScore and shouldInferText read
 * that cache and load it on first use; invalidate clears it. inferScore then uses
 * WordPieceClassifier alone, SpamClassifier alone, or both, according to the flag.
 */
package app.notification.ml;

import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mirotra.base.util.ExceptionUtil;

import app.captcha.notify.SmsCaptchaNotifier;
import app.locale.RegionGates;
import app.locale.SpamClassifier;
import app.locale.WordPieceClassifier;
import app.notification4.FineTuningService;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class NotificationScorer {
  /**
   * Null until the first load and again after invalidate; values run from 0 to 3, since each is an
   * OR of the flags 1 and 2.
   */
  @Nullable public static Map<String, Integer> packageFlags;

  /**
   * Builds the flags per package from the stored examples; all flags of one package are OR-ed together.
   */
  /** Drops the cached package flags, so the next score reads the stored examples again. */
  public static void invalidate() {
    packageFlags = null;
  }

  @NonNull
  public static Map<String, Integer> loadPackageFlags() {
    String[] keys = ScoreStore.prefs.allKeys2();
    // The key sequence is lazy, so each key is decoded through RecordLookup only as the loop below
    // pulls it.
    Sequence records = SequencesKt.map(ArraysKt.asSequence(keys), RecordLookup.INSTANCE);
    Function1 toPair = RecordToPair.INSTANCE;
    // LinkedHashMap keeps packages in the order in which their first example appears.
    LinkedHashMap<String, List<Integer>> grouped = new LinkedHashMap<>();
    for (Iterator iterator = records.iterator(); iterator.hasNext(); ) {
      Pair pair = (Pair) toPair.invoke(iterator.next());
      String packageName = (String) pair.getFirst();
      List<Integer> flags = grouped.get(packageName);
      if (flags == null) {
        flags = new ArrayList<>();
        grouped.put(packageName, flags);
      }
      flags.add(Integer.valueOf(((Number) pair.getSecond()).intValue()));
    }
    ArrayList<Pair> list = new ArrayList<>(grouped.size());
    for (Map.Entry<String, List<Integer>> entry : grouped.entrySet()) {
      // Example: one example labelled 1 but predicted 0.3 gives flag 1, and another labelled 0 but
      // predicted 0.7 gives flag 2, so the package combines to 3 and inferScore takes its default
      // branch.
      int combined = 0;
      for (Integer flag : entry.getValue()) {
        combined = combined | flag.intValue();
      }
      list.add(new Pair(entry.getKey(), Integer.valueOf(combined)));
    }
    // Stores the map in the cache and returns the same map.
    return packageFlags = MapsKt.toMap((Iterable) list);
  }

  /**
   * Scores the text with the classifier picked by the flags of the package.
   * Returns null when scoring fails.
   */
  @Nullable
  public static Float inferScore(@NonNull ContextWrapper context, @NonNull String packageName,
      @NonNull String text) {
    Float builtinModel;
    try {
      // While fine-tuning runs, the situation is reported and only the built-in WordPiece model is
      // used; the flag lookup is skipped.
      if (FineTuningService.Companion.getRunning()) {
        ExceptionUtil.report(new IllegalStateException("try to infer while CNN is training"));
        return WordPieceClassifier.classify(context, text);
      }

      int package_type;
      // "unknown", an empty name and the default SMS package force type 0; when the Chinese locale
      // check fails the comparison is against "-", so a package named "-" is also forced to 0.
      if ("unknown".equals(packageName)
          || "".equals(packageName)
          || packageName.equals(
          ((Boolean) RegionGates.getChineseLocaleCheck().invoke()).booleanValue() ? SmsCaptchaNotifier.getDefaultSmsPackage(
              context) : "-")) {
        package_type = 0;
      } else {
        Map<String, Integer> list = packageFlags;
        if (list == null) {
          list = loadPackageFlags();
        }
        // A package with no stored examples defaults to 0.
        package_type = ((Number) list.getOrDefault(packageName, 0)).intValue();
      }

      switch (package_type) {
        case 0:
          return WordPieceClassifier.classify(context, text);
        case 1:
          builtinModel = WordPieceClassifier.classify(context, text);
          // Type 1: a built-in score above 0.8 is kept. Otherwise the larger non-null score wins,
          // so built-in 0.6 and spam 0.9 give 0.9. A null built-in counts as -999 here, and if
          // both scores are null the result is null.
          if (!((builtinModel != null ? builtinModel : -999f) > 0.8f)) {
            return CollectionsKt.maxOrNull(
                ArraysKt.filterNotNull(new Float[]{SpamClassifier.classify(context, text), builtinModel}));
          }
          return builtinModel;
        case 2:
          builtinModel = WordPieceClassifier.classify(context, text);
          // Type 2: a built-in score below 0.5 is kept. Otherwise the smaller non-null score wins,
          // so built-in 0.7 and spam 0.2 give 0.2. A null built-in counts as 999.
          if (!((builtinModel != null ? builtinModel : 999f) < 0.5f)) {
            return CollectionsKt.minOrNull(
                ArraysKt.filterNotNull(new Float[]{SpamClassifier.classify(context, text), builtinModel}));
          }
          return builtinModel;
        // Flag 3 and any other value use only SpamClassifier.
        default:
          return SpamClassifier.classify(context, text);
      }
    } catch (Throwable throwable) {
      // Any throwable, errors included, is reported and turned into null, which ScoreFunction maps
      // to -1.
      ExceptionUtil.report(throwable);
      return null;
    }
  }

  /**
   * Reports whether the classifiers for this package's type are loaded: type 0 needs only
   * WordPiece, and any other type needs both. Only the cached flags are consulted; the unknown and
   * SMS cases of inferScore are not.
   */
  public static boolean shouldInferText(@NonNull String packageName) {
    Map<String, Integer> list = packageFlags;
    if (list == null) {
      list = loadPackageFlags();
    }
    switch (((Number) list.getOrDefault(packageName, Integer.valueOf(0))).intValue()) {
      case 0:
        return WordPieceClassifier.isLoaded();

      default:
        return SpamClassifier.isLoaded() && WordPieceClassifier.isLoaded();
    }
  }
}
