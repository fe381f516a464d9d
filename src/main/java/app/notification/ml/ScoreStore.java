package app.notification.ml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.MmkvCache;
import app.core.MmkvPreferences;
import app.notification.keys.KeySet;

import com.mirotra.base.util.ComponentFinder;

import storage.DurationFormatter;

/**
 * Store of the examples of scored notification text.
 */
public final class ScoreStore {
  /**
   * The store name is fixed. Changing it loses access to all stored examples.
   */
  @NonNull public static final MmkvPreferences prefs = MmkvCache.instance.getStore("JqS-2@$;");

  /** The text keys that have a stored example. */
  @NonNull public static final KeySet submitted = new KeySet(prefs);

  /**
   * Returns the stored label, not the predicted probability, keyed by DurationFormatter.toKey of
   * the text. Returns null when nothing is stored.
   */
  @Nullable
  public static Float getScore(@NonNull String text) {
    ExampleRecord record = (ExampleRecord) ComponentFinder.decode(ExampleRecord.class,
        prefs.getString(DurationFormatter.toKey(text), null));
    return record != null ? Float.valueOf(record.label) : null;
  }

  /** Every stored example that can still be parsed (the body is QueryAllCoroutine). */
  @NonNull
  @SuppressWarnings("unchecked")
  public static java.util.List<ExampleRecord> queryAll() {
    return (java.util.List<ExampleRecord>) new QueryAllCoroutine(null).invokeSuspend(kotlin.Unit.INSTANCE);
  }
}
