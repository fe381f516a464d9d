/*
 * Stores and reads single secrets in the private preferences file NP_STATE. Values are kept in the
 * hex form produced by AppUtils.encryptToHex and read back through AppUtils.decryptHex, both with
 * the AppUtils.buildString() key. Both methods are synchronized on the class, so a read and a
 * write never overlap, and both swallow any Throwable.
 */
package storage;

import android.content.Context;

import androidx.compose.ui.platform.q_2;

import app.state.AppUtils;

import java.util.HashMap;

public final class SecureStore {

  private static final String NP_STATE = "vkeyid_settings";

  public static synchronized String getSecret(Context context, String key) {
    if (context == null || q_2.j(NP_STATE) || q_2.j(key)) {
      return null;
    }
    try {
      String String = context.getSharedPreferences(NP_STATE, Context.MODE_PRIVATE).getString(key, "");
      // Any exception while reading or decrypting falls through to the final return null.
      return q_2.j(String) ? null : AppUtils.decryptHex(AppUtils.buildString(), String);
    } catch (Throwable throwable) {

    }
    return null;
  }

  public static synchronized void putSecret(Context context, String key, String value) {
    if (q_2.j(NP_STATE) || q_2.j(key) || context == null) {
      return;
    }
    try {
      String encrypted = AppUtils.encryptToHex(AppUtils.buildString(), value);
      HashMap<String, String> map = new HashMap<>();
      map.put(key, encrypted);
      // PrefsWriter commits before returning, so a later getSecret sees the value.
      PrefsWriter.writeAll(context, NP_STATE, map);
    } catch (Throwable throwable) {

    }
  }
}
