package app.notification.ml;

import app.core.MmkvPreferences;
import app.core.MmkvCache;
import androidx.annotation.NonNull;

import app.notification.DismissRules;
import app.notification.NotifySettings;
import app.rule2.ExcludeRule;

import com.mirotra.base.util.RandomUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class ScoreCache {
  /**
   * When scoring of a text started, by text: MlNotificationFilter marks it before scoring and
   * reads (and removes) the mark when the notification comes back, to tell a finished score from
   * an unfinished one.
   */
  @NonNull
  public static final MmkvPreferences inferenceStartTimes = MmkvCache.instance.getStore("ml_inference_start");

  @NonNull public static final KeyHolder keyHolder;
  @NonNull
  public static final HashMap<String, Float> scoreCache;
  public static boolean enabled;
  @NonNull
  public static ExcludeRule config;

  @NonNull
  public static final HashMap<String, Float> getScoreCache() {
    return scoreCache;
  }

  /**
   * With fewer than two cached scores a random value from 0.17 to 1 is returned; otherwise
   * 0.67 plus half of the mean score rounded to one decimal.
   */
  public static float averageScore() {
    Collection<Float> collection = scoreCache.values();
    float score;
    if (collection.size() < 2) {
      score = RandomUtil.nextIntInRange(17, 100) / 100.0F;
    } else {
      Iterator<Float> iterator = collection.iterator();
      double sum = 0.0;
      int count = 0;
      while (iterator.hasNext()) {
        sum += (double) ((Number) iterator.next()).floatValue();
        // Guards the int counter against wrapping past Integer.MAX_VALUE.
        if (++count < 0) {
          throw new ArithmeticException("Count overflow has happened.");
        }
      }
      // Example: a mean of 0.73 scales to 7.3 and rounds to 7, giving 0.7 * 0.5 + 0.67 = 1.02. A
      // mean of 1 gives 1.17.
      double scaled = (count == 0 ? Double.NaN : sum / count) * 10;
      if (Double.isNaN(scaled)) {
        throw new IllegalArgumentException("Cannot round NaN value.");
      }
      score = (scaled > 2.147483647E09 ? Integer.MAX_VALUE
          : scaled < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(scaled)) / 10.0F * 0.5F + 0.67F;
    }
    return score;
  }

  static {
    // enabled and config are read once, at class load.
    keyHolder = KeyHolder.INSTANCE;
    scoreCache = new HashMap<String ,Float>();
    enabled = NotifySettings.isNotifyOnLockScreen();
    config = DismissRules.getRule();
  }
}
