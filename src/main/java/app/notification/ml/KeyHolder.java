/*
 * Singleton that opens one Mmkv-backed preference store for the application under a fixed store
 * id, once, when the class is first loaded; ScoreCache pulls it in through INSTANCE.
 */
package app.notification.ml;

import androidx.annotation.NonNull;

import app.core.MmkvCache;
import app.core.MmkvPreferences;
import app.holder.App;
import app.main.MainApplication;

public final class KeyHolder {
  @NonNull public static final KeyHolder INSTANCE = new KeyHolder();

  @NonNull public static final MmkvPreferences secretKey;

  static {
    secretKey = MmkvCache.instance.getOrCreateStoreFor(
        (MainApplication) App.instance,
        "0x19931109");
  }
}
